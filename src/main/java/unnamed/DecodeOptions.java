package unnamed;

/**
 * What a decode is asked for: for a track's ID3 tags (MediaUtils.decodeTrack) the frames to decode, a
 * DecodeOptionsPresets choice, which is also media3's frame predicate; for a picture (ImageRequestLoader) the quality
 * it is sent at, a ChatContext.
 */
public interface DecodeOptions {
}
