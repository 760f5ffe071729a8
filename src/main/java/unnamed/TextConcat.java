package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that TextConcat's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return StringBuilders.build(a, b, c, d, e).toString();
    }

    /** The builder's text with the value and the suffix appended. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return StringFormatter.finish(builder, value, suffix);
    }
}
