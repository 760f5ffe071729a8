/*
 * A CancellationException that never captures a stack trace, which avoids the stack walk when
 * cancellation is signalled often.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    public StacklessCancellationException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Stores an empty array, so getStackTrace reports no frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
