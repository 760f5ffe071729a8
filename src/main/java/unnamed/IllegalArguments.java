package unnamed;

/** Kotlin's require failure under the name MultiHolder.kt calls it by (IllegalStates' twin): an IllegalArgumentException with the message. */
public final class IllegalArguments {
    private IllegalArguments() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
