package unnamed;

/** The throw of an unknown enum value in the binding's converters (issue 4's name, by marmot). */
public final class Exceptions {
    private Exceptions() {
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
