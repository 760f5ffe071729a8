package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as v63.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class v63 {
    private v63() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException a() {
        throw new NoWhenBranchMatchedException();
    }

}
