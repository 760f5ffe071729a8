package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/**
 * The index checks of SubListView's mode 1 (mode 0 uses IndexChecks'): an element index within the
 * list, a range within it. They hand on to Guava's.
 */
public final class IndexChecks2 {
    private IndexChecks2() {
    }

    public static void checkIndex(int index, List list) {
        Preconditions.checkElementIndex(index, list.size());
    }

    public static void checkRange(int fromIndex, int toIndex, List list) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
    }
}
