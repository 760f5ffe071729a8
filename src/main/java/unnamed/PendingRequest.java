package unnamed;

/**
 * Mutable per-request fields; only parent is fixed at construction.
 */
public final class PendingRequest {
    public Object payload;
    public int retryCount;
    public int flags;
    public final RequestQueue parent;
    public long lastTimestamp;
    /** The caller waiting for the request (RequestBatch resumes or cancels it). */
    public SuspendContinuation14 continuation;

    public PendingRequest(RequestQueue parent) {
        this.parent = parent;
    }
}
