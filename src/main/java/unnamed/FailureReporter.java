package unnamed;

/** The throw of an unknown enum value in the binding's converters (by marmot). */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
