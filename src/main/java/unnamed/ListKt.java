package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as ListKt.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ListKt {
    private ListKt() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

}
