package unnamed;

/**
 * One 3A update of a camera session (BootstrapCoroutine kind 0): its request id, which the update checks against the
 * session's active one, so that only the latest update submits its parameters.
 */
public final class CaptureTarget {
    public final long id;

    public CaptureTarget(long id) {
        this.id = id;
    }
}
