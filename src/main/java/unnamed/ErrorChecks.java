package unnamed;

/** Kotlin's error(message) as SwitchTask 10 calls it: an operating mode that conflicts with the standard ones fails. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
