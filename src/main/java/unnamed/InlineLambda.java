package unnamed;

/** Kotlin's require and requireNotNull failing, under the name DisappearingMessageUi2 calls: an IllegalArgumentException with the message. */
public final class InlineLambda {
    private InlineLambda() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
