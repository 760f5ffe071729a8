package unnamed;

/**
 * R8's shared pieces of string concatenation and the data classes' toString under the name that
 * StringJoin's callers give them, handing on to StringConcat and StringFormatter.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String join3(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** The builder's text with the value and the suffix appended. */
    public static String appendAndClose(StringBuilder builder, String value, String suffix) {
        return StringFormatter.finish(builder, value, suffix);
    }
}
