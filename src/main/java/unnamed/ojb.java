package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines' CancellationException(message, cause) factory (f3 kind 14 ends a scroll animation with it). */
public final class ojb {
    private ojb() {
    }

    public static CancellationException a(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
