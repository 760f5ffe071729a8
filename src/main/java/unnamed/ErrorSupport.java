package unnamed;

/** The throw of an unknown enum value in the binding's converters (by marmot). */
public final class ErrorSupport {
    private ErrorSupport() {
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
