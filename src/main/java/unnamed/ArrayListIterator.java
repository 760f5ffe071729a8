/*
 * A read-only, two-way cursor over an ImmutableList, where add and set always throw
 * UnsupportedOperationException. The list size is read once when the cursor is built. index marks
 * the gap between the previous and next elements: next reads at index and then moves forward, and
 * previous moves back and then reads, so calling next then previous returns the same element
 * twice.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import java.util.ListIterator;

public final class ArrayListIterator extends UnmodifiableIterator implements ListIterator {
    public int index;
    public final ImmutableList list;
    /**
     * Cached at construction; hasNext compares against this value, which cannot go stale because
     * the list is immutable.
     */
    public final int size;

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public ArrayListIterator(ImmutableList list, int index) {
        super();
        this.list = list;
        this.size = list.size();
        // The start index is checked against the cached size before it is stored.
        Preconditions2.checkPositionIndex(index, this.size);
        this.index = index;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: reads the element at the current gap, then moves the gap past it.
            return getItem(index++);
        }
        AmberRelayReceiver.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: moves the gap back first, so from index 3 this reads element 2 and
            // leaves index at 2.
            return getItem(--index);
        }
        AmberRelayReceiver.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At index 0 this returns -1, the ListIterator value for no previous element.
        return index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
