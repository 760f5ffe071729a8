package unnamed;

/** Kotlin's error(message) as SwitchTask 10 calls it (Logger2.fail): an operating mode that conflicts with the standard ones fails. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static void fail(Object message) {
        Logger2.fail(message);
    }
}
