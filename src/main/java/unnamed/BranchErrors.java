package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as BranchErrors.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class BranchErrors {
    private BranchErrors() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

}
