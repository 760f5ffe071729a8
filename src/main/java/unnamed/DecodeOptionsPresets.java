package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** MediaUtils.decodeTrack's frame choices: DEFAULT decodes no frame (the tags are only passed over), ALTERNATE the pictures. */
public final class DecodeOptionsPresets {
    private DecodeOptionsPresets() {
    }

    /** A frame choice: a DecodeOptions that is media3's frame predicate. */
    public interface FrameChoice extends DecodeOptions, Id3Decoder.FramePredicate {
    }

    public static final FrameChoice DEFAULT = (majorVersion, id0, id1, id2, id3) -> false;

    /** Album art: the attached-picture frames, APIC (PIC in version 2 tags). */
    public static final FrameChoice ALTERNATE = (majorVersion, id0, id1, id2, id3) ->
            majorVersion == 2 ? id0 == 'P' && id1 == 'I' && id2 == 'C' : id0 == 'A' && id1 == 'P' && id2 == 'I' && id3 == 'C';
}
