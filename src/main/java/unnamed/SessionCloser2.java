package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A session that can be waiting on a continuation until it is closed: BackgroundTask 2 closes it,
 * CleanupTask 7 cancels the wait when the effect that started it leaves the composition. Closing
 * cancels a pending wait too.
 */
public final class SessionCloser2 {
    public volatile CancellableContinuation continuation;
    public volatile boolean closed;

    public void close() {
        this.closed = true;
        CancellableContinuation pending = this.continuation;
        this.continuation = null;
        if (pending != null) {
            pending.cancel(null);
        }
    }
}
