package unnamed;

/**
 * Kotlin's {@code check} and {@code require} failing with their message, as PlaceholderSpan calls
 * them.
 */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
