package unnamed;

/**
 * A settable future's state as its atomic helper (DownloadIconHelpers, ATOMIC_HELPER) swaps it: the
 * result (NULL_VALUE for a null result, so that null still means "not done"), the listeners to run
 * once done and the threads waiting on it, each replaced only by compare-and-set.
 */
public abstract class FutureState {
    /** Whether a cancellation keeps a cause: guava's system property for it, off unless set. */
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final Object NULL_VALUE = new Object();
    public static final DownloadIconHelpers ATOMIC_HELPER = new DownloadIconHelpers() {
    };

    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
