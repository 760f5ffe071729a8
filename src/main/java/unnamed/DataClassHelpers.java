package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that DataClassHelpers's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }

    /** a, b, c, the value, d. */
    public static StringBuilder toStringBuilder(int value, String a, String b, String c, String d) {
        return ExceptionFactory.labeledBuilder(value, a, b, c, d);
    }
}
