package unnamed;

/**
 * The Compose runtime's internal-error throws under their shrunk name: a runtime check failing (a, AppendSlotOp) and
 * an unexpected internal state (b, ProvidedValue.getValue), each an IllegalStateException with the message.
 */
public final class cs1 {
    private cs1() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
