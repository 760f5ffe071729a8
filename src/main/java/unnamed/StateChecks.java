package unnamed;

/**
 * The failing checks that the app calls as StateChecks: Kotlin's check and
 * requireNotNull, and the same state checks of the libraries it copies.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static RuntimeException checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException l(String message) {
        throw new IllegalArgumentException(message);
    }
}
