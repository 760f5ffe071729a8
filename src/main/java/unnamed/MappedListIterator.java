package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * The iterator of a mapped list view (Guava's TransformedListIterator, which the first commit
 * builds under two names): kind 0 for a MappedList, kind 1 for a TransformingList (as d65). It walks
 * the source's own iterator and hands out each element through the list's function, so a removal
 * reaches the source. A mapped view takes no new or replaced elements.
 */
public class MappedListIterator implements ListIterator {
    public final AbstractList list;
    public final ListIterator source;
    public final byte kind;

    public MappedListIterator(AbstractList list, ListIterator source, byte kind) {
        this.list = list;
        this.source = source;
        this.kind = kind;
    }

    private Object map(Object element) {
        if (this.kind == 0) {
            return ((MappedList) this.list).mapper.apply(element);
        }
        return ((TransformingList) this.list).transform.apply(element);
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return map(this.source.next());
    }

    @Override
    public boolean hasPrevious() {
        return this.source.hasPrevious();
    }

    @Override
    public Object previous() {
        return map(this.source.previous());
    }

    @Override
    public int nextIndex() {
        return this.source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.source.previousIndex();
    }

    @Override
    public void remove() {
        this.source.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("a mapped list takes no replaced elements");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("a mapped list takes no new elements");
    }
}
