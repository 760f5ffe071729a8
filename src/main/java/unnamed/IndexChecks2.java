package unnamed;

import java.util.List;

/**
 * The index checks of SubListView's mode 1 (mode 0 uses IndexChecks'): an element index within the
 * list, a range within it: the same checks as IndexChecks'.
 */
public final class IndexChecks2 {
    private IndexChecks2() {
    }

    public static void checkIndex(int index, List list) {
        IndexChecks.checkIndex(index, list);
    }

    public static void checkRange(int fromIndex, int toIndex, List list) {
        IndexChecks.checkRange(fromIndex, toIndex, list);
    }
}
