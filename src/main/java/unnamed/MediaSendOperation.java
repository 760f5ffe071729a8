package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * The outcome of a request that comes later: a kotlinx Deferred. The camera's request control hands one back for each
 * parameter change it submits (RequestControl, as ZoomCompat sets and clears its crop region).
 */
public interface MediaSendOperation extends Deferred<Object> {
    /** Whether the outcome is still to come (BootstrapCoroutine's startup wait). */
    default boolean isPending() {
        return !isCompleted();
    }
}
