package unnamed;

/**
 * A when with no matching branch, under the name that Exhaustive's callers give it, from WhenErrors
 *.
 */
public final class Exhaustive {
    private Exhaustive() {
    }

    public static RuntimeException fail() {
        return WhenErrors.noWhenBranchMatched();
    }
}
