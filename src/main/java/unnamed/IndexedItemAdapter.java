package unnamed;

public final class IndexedItemAdapter extends IndexedIterator2 {
    public final ItemSource source;

    public IndexedItemAdapter(ItemSource itemSource) {
        // The iterator's range is fixed at the source count read here. elementAt reads the backing
        // array directly at each index.
        super(itemSource.count);
        this.source = itemSource;
    }

    @Override // unnamed.IndexedIterator2
    public final Object elementAt(int index) {
        return this.source.items[index];
    }

    @Override // unnamed.IndexedIterator2
    public final void removeAt(int index) {
        this.source.removeAt(index);
    }
}
