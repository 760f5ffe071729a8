package unnamed;

/** The throw of an unknown enum value in the binding's converters (by marmot). */
public final class Exceptions {
    private Exceptions() {
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
