package unnamed;

/** A leaf of a byte rope: a run of bytes held as they are (EntryIterator skips the empty ones). */
public final class LeafNode implements ByteTree {
    public final byte[] bytes;

    public LeafNode(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.length;
    }
}
