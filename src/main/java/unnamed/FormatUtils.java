package unnamed;

/**
 * Guava's Strings.lenientFormat under the index checks' name (ComponentTokens), with the
 * arguments first; hands on to the Strings holder.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String lenientFormat(Object[] args, String template) {
        return Strings.lenientFormat(template, args);
    }
}
