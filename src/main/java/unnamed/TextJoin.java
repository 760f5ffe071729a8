package unnamed;

/**
 * R8's shared three-part string concatenation under the name that TextJoin's callers give it, from
 * StringConcat.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String join3(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    /** The builder's text with the value and the suffix appended (BuilderUtils.finish). */
    public static String append(StringBuilder builder, String value, String suffix) {
        return BuilderUtils.finish(builder, value, suffix);
    }
}
