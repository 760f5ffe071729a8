package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Functions that the app calls as ArraySets.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ArraySets {
    private ArraySets() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

}
