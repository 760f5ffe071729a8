/*
 * Walks a list from a given start index by handing each SequenceIterator call straight to the
 * list's own ListIterator, so position, index reporting and changes all follow that list's
 * behaviour.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** ImmutableListBase's list iterator (EMPTY_ITERATOR walks the empty list); changes go to the list, which refuses them. */
public final class ListItr implements SequenceIterator {
    private final ListIterator iterator;

    public ListItr(List list, int index) {
        // The index must lie in 0..size or listIterator throws IndexOutOfBoundsException; at index
        // 0 nextIndex() is 0 and previousIndex() is -1.
        this.iterator = list.listIterator(index);
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    /**
     * Changes go through to the list itself and throw UnsupportedOperationException if the list
     * does not support them.
     */
    @Override public void remove() { iterator.remove(); }
    @Override public void set(Object element) { iterator.set(element); }
    @Override public void add(Object element) { iterator.add(element); }
}
