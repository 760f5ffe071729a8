package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Functions that the app calls as ArrayHelpers.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object firstOrNull(Object[] items) {
        return ArraysKt.firstOrNull(items);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

}
