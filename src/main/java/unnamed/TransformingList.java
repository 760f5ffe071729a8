/*
 * Sequential list view backed by source: size, emptiness and range removal go straight to source,
 * and iteration from any index is handed to d65 along with source's own iterator at that index.
 * removeRange clears a subList of source, so it removes elements from source itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList extends AbstractSequentialList implements Serializable {

    public final List source;

    public final ky3 transform;

    public TransformingList(List list, ky3 function1) {
        // A null list fails here with a NullPointerException, while the transform is stored
        // without any check.
        list.getClass();
        this.source = list;
        this.transform = function1;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new d65(this, this.source.listIterator(i), (byte) 1);
    }

    @Override
    public final void removeRange(int i, int i2) {
        this.source.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
