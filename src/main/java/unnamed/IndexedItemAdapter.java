/*
 * Exposes an ArraySet to IndexedIterator2 by index. The size is read once at construction,
 * elementAt reads the set's backing array, and removeAt removes from the set itself.
 */
package unnamed;

import androidx.collection.ArraySet;

public final class IndexedItemAdapter extends IndexedIterator2 {
    public final ArraySet source;

    public IndexedItemAdapter(ArraySet itemSource) {
        super(itemSource.get_size$collection());
        this.source = itemSource;
    }

    @Override // unnamed.IndexedIterator2
    public final Object elementAt(int index) {
        return this.source.getArray$collection()[index];
    }

    @Override // unnamed.IndexedIterator2
    public final void removeAt(int index) {
        this.source.removeAt(index);
    }
}
