package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as WhenBranches.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unmatched() {
        throw new NoWhenBranchMatchedException();
    }

}
