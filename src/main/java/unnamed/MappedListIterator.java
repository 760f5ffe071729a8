package unnamed;

import java.util.ListIterator;

/**
 * The iterator of a MappedList (kind 0, the one MappedList builds): it walks the source's own
 * iterator and hands out each element through the list's mapper, so a removal reaches the source.
 * A mapped view takes no new or replaced elements.
 */
public final class MappedListIterator implements ListIterator {
    public final MappedList list;
    public final ListIterator source;
    public final byte kind;

    public MappedListIterator(MappedList list, ListIterator source, byte kind) {
        this.list = list;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.list.mapper.apply(this.source.next());
    }

    @Override
    public boolean hasPrevious() {
        return this.source.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.list.mapper.apply(this.source.previous());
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
