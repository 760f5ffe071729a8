package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw of an exhaustive Kotlin {@code when} that no branch matched, as the app calls it
 *.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static RuntimeException fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
