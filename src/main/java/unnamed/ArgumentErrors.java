package unnamed;

/**
 * Kotlin's require failing with a lazily built message, under the name that ArgumentErrors' callers
 * give it.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwIllegalArgumentObject(Object message) {
        throw new IllegalArgumentException(message.toString());
    }
}
