package unnamed;

/** The shared codecs: KEY, a cache key kept as it is (MediaCacheIndex.keyCodec). */
public enum DefaultCodecs implements Codec {
    KEY
}
