package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's {@code copyInto} for an int array, in the argument order of its callers (IntList):
 * destination offset, start, end, source, destination.
 */
public final class ArrayCopying {
    private ArrayCopying() {
    }

    public static int[] copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
