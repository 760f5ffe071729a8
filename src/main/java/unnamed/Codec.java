package unnamed;

/**
 * How the media cache index encodes its keys and its lease records (MediaCacheIndex.keyCodec and
 * valueCodec). The index keeps the two it is built with; its own reads and writes go through the
 * JSON records of loadIndex and saveIndex.
 */
public interface Codec {
}
