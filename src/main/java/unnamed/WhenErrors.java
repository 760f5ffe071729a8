package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as WhenErrors.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

}
