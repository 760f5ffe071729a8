package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as SharedHelpers.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // end of issue 4
}
