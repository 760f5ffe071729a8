package unnamed;

/** The app's shared pieces of toString and messages under the names that the callers give them: the parts in the order given. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder build(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** prefix, the value, suffix. */
    public static StringBuilder create(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startWithLong(long value, String prefix, String suffix) {
        return create(value, prefix, suffix);
    }

    /** The builder's text with a to d appended. */
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static void appendLongBetween(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }
}
