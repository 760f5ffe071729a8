package unnamed;

public final class ByteValueFactory implements CacheEntryFactory {
    public final byte value;

    /**
     * Only the low 8 bits are kept, so 257 and 1 yield equal factories.
     */
    public ByteValueFactory(int i) {
        this.value = (byte) i;
    }

    @Override
    public final CacheEntry createCacheEntry(FlowPair flowPair) {
        return new ByteCacheEntry(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ByteValueFactory) && ((ByteValueFactory) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
