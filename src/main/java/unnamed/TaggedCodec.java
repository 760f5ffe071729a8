package unnamed;

/**
 * A codec that a kind picks: 17 is the media cache index's lease records (MediaCacheIndex.valueCodec,
 * EditorSourceLease as the index's JSON record).
 */
public final class TaggedCodec implements Codec {
    public final byte kind;

    public TaggedCodec(byte kind) {
        this.kind = kind;
    }
}
