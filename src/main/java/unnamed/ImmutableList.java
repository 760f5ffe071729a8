package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list as ImmutableSubList's R8 copy of Guava's ImmutableList has it (AbstractList
 * refuses every change): a list backed by an array hands it out by h() with its range k() to j();
 * a sub-list is a view over this one.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** The backing array, or null when the list has none. */
    public Object[] h() {
        return null;
    }

    /** Where the elements start in h(). */
    public int k() {
        return 0;
    }

    /** Where the elements end in h(). */
    public int j() {
        return size();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions2.checkFromToIndex(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
