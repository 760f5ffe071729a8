package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as NullChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class NullChecks {
    private NullChecks() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    // end of issue 4
}
