package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as UnreachableHandler.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class UnreachableHandler {
    private UnreachableHandler() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException a() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException handle() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException handleUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

}
