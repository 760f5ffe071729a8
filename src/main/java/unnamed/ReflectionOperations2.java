package unnamed;

/**
 * Kotlin's {@code require} failing, as SpeechSourceSpan calls it.
 */
public final class ReflectionOperations2 {
    private ReflectionOperations2() {
    }

    public static RuntimeException requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
