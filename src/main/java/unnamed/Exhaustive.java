package unnamed;

/**
 * A when with no matching branch, under the name that Exhaustive's callers give it, from WhenErrors
 * (NAMES.md, issue 4).
 */
public final class Exhaustive {
    private Exhaustive() {
    }

    public static RuntimeException fail() {
        return WhenErrors.noWhenBranchMatched();
    }
}
