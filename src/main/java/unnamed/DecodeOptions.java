package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/**
 * Which ID3 frames a track's tags are decoded into (MediaUtils.decodeTrack; null decodes them all): media3's frame
 * predicate, asked with the tag's major version and the frame id's four characters.
 */
public interface DecodeOptions extends Id3Decoder.FramePredicate {
}
