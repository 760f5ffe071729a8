package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/**
 * Functions that the app calls as ArrayUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static IntRange getIndices(int[] items) {
        return ArraysKt.getIndices(items);
    }

}
