package unnamed;

/** The app's shared pieces of data-class hashCode and toString under the names that the callers give them. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** The hash so far with value's hash added, times multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }

    /** first, a, second, b appended to builder. */
    public static void appendIntPair(int a, int b, String first, String second, StringBuilder builder) {
        ExceptionFactory.appendTwoInts(a, b, first, second, builder);
    }
}
