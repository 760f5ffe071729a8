package unnamed;

import com.google.common.base.Preconditions;

/** Guava's index checks under the name that Preconditions1's callers give them. */
public final class Preconditions1 {
    private Preconditions1() {
    }

    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
