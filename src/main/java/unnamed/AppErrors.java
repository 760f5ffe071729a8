package unnamed;

/**
 * The app's errors as the start shows them (BootstrapCoroutine 11: APP_BOOTSTRAP_TIMEOUT when a startup stage
 * exceeds its deadline): a code, the cause, the message to show and whether a retry may mend it.
 */
public final class AppErrors {
    private AppErrors() {
    }

    /**
     * An error of the given code. defaults is the caller's mask of left-out arguments: with bit 8 set, recoverable
     * takes its default, false.
     */
    public static Failure build(String code, Throwable cause, StringResource message, boolean recoverable, int defaults) {
        return new Failure(code, cause, message, (defaults & 8) == 0 && recoverable);
    }

    /** One error: its code, cause and message, and whether a retry may mend it. */
    public static final class Failure {
        public final String code;
        public final Throwable cause;
        public final StringResource message;
        public final boolean recoverable;

        public Failure(String code, Throwable cause, StringResource message, boolean recoverable) {
            this.code = code;
            this.cause = cause;
            this.message = message;
            this.recoverable = recoverable;
        }
    }
}
