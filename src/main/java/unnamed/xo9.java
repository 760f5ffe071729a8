package unnamed;

/**
 * Functions that the app calls as xo9.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class xo9 {
    private xo9() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String c(long value) {
        return Long.toUnsignedString(value);
    }

}
