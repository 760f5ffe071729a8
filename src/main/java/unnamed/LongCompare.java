package unnamed;

/**
 * The equality of two values of a Kotlin inline class over a long (a packed colour), which Java
 * cannot call as {@code equals-impl0}: their bits are the same (ThemeColors2).
 */
public final class LongCompare {
    private LongCompare() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
