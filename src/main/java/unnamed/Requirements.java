package unnamed;

/**
 * Kotlin's require failing, under the name that Requirements' callers give it: an
 * IllegalArgumentException with the message.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
