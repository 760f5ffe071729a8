package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that TemplateUtils's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class TemplateUtils {
    private TemplateUtils() {
    }

    /** A builder holding the five parts. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return StringBuilders.create(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        Formatter2.appendFields(builder, a, b, c, d);
    }
}
