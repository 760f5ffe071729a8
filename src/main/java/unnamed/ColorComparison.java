package unnamed;


/**
 * Functions that the app calls as ColorComparison.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ColorComparison {
    private ColorComparison() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String c(long value) {
        return Long.toUnsignedString(value);
    }

    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }

    public static String format(long value) {
        return Long.toUnsignedString(value);
    }

    public static String formatSeq(long value) {
        return Long.toUnsignedString(value);
    }

    public static String formatTimestamp(long value) {
        return Long.toUnsignedString(value);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

}
