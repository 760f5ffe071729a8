package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.Id3Peeker;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import java.io.IOException;

/** Reads a track's leading ID3 tags (MediaUtils.decodeTrack) through media3's Id3Peeker, the source read by peeking. */
public final class TrackDecoder {
    public final byte kind;

    public TrackDecoder(byte kind) {
        this.kind = kind;
    }

    /**
     * The frames of the ID3 tags at the source's peek position, after skipping {@code skip} bytes, that {@code options}
     * takes (a DecodeOptionsPresets choice; all for null), each a TrackFrame; null when the source holds no tag or cannot be read.
     */
    public TimedEntries decode(TrackSource source, DecodeOptions options, int skip) {
        try {
            if (skip > 0) {
                source.advancePeekPosition(skip);
            }
            Metadata metadata = new Id3Peeker().peekId3Data(source, (Id3Decoder.FramePredicate) options);
            if (metadata == null) {
                return null;
            }
            TimedEntry[] entries = new TimedEntry[metadata.length()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new TrackFrame(metadata.presentationTimeUs, metadata.get(i));
            }
            return new TimedEntries(metadata.presentationTimeUs, entries);
        } catch (IOException e) {
            return null;
        }
    }
}
