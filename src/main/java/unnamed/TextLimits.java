package unnamed;

/**
 * Kotlin's take under the name that StateMachineTask (kind 19) gives it: the first count characters
 * of the text, as StringUtils.truncate(count, text), the same call in the same order.
 */
public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(int count, String text) {
        return StringUtils.truncate(count, text);
    }
}
