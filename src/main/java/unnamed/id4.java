package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as id4.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class id4 {
    private id4() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static RuntimeException c() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException n(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    // end of issue 4
}
