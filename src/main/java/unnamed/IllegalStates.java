package unnamed;

/** Kotlin's check failure under the name MultiHolder.kt calls it by: an IllegalStateException with the message. */
public final class IllegalStates {
    private IllegalStates() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
