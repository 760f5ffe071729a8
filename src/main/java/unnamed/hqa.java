package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list (Guava's ImmutableList as the library copy in the app has it; AbstractList's
 * changes are refused). A list backed by an array hands it out by j() with its range h() to d();
 * c copies the elements into an array from an offset and returns the index after the last.
 */
public abstract class hqa extends AbstractList implements RandomAccess {
    /** The backing array, or null when the list has none. */
    public Object[] j() {
        return null;
    }

    /** Where the elements start in j(). */
    public int h() {
        return 0;
    }

    /** Where the elements end in j(). */
    public int d() {
        return size();
    }

    public int c(int offset, Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }
}
