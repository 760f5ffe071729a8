package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * View of a range of its parent list.
 */
public final class ImmutableSubList extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList parent;

    public ImmutableSubList( ImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] h() {
        return parent.h();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int j() {
        return parent.k() + offset + length;
    }

    @Override
    public final int k() {
        return parent.k() + offset;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions2.checkFromToIndex(fromIndex, toIndex, length);

        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public Object get(int index) {
        Preconditions2.checkElementIndex(index, length);
        return parent.get(index + offset);
    }
}
