package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as EqualityUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

}
