package unnamed;

/** A payload at an index; OpcodeFunction 16 saves it as [saved index, payload]. */
public final class IndexedEntry {
    public final int index;
    public final Object payload;

    public IndexedEntry(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }
}
