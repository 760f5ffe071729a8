package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that FormatHelpers'
 * callers give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders,
 * whose members these hand on to. Its other members (formatSkeletonDate, shortTextStyle)
 * are other parts'.
 */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return Formatter2.combineInt(value, hash, multiplier);
    }

    /** a, b, c, d, e in a builder. */
    public static StringBuilder builderWithTwoInts(String a, int b, String c, int d, String e) {
        return StringBuilders.build(a, b, c, d, e);
    }

    /** The builder's text with the value and the suffix appended. */
    public static String finishWithInt(int value, String suffix, StringBuilder builder) {
        return Formatter2.appendInt(value, suffix, builder);
    }
}
