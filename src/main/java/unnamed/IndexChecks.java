package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as IndexChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }


    /** Guava's element-index check (ArrayBackedList, the first commit's copy of a Guava list). */
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** Guava's element-index check under the name ImmutableArray calls. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** SubListView's mode-0 checks: an element index within the view, a range within it (Guava's). */
    public static void checkIndex(int index, java.util.List list) {
        com.google.common.base.Preconditions.checkElementIndex(index, list.size());
    }

    public static void checkRange(int fromIndex, int toIndex, java.util.List list) {
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
    }
}
