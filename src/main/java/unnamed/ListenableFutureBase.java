package unnamed;

/**
 * The future's setting that CachedThrowable (a cancellation's cached value) reads: whether each
 * cancellation gets its own cause, read from the system property as concurrent-futures'
 * AbstractResolvableFuture reads it (its field is package-private there).
 */
public final class ListenableFutureBase {
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private ListenableFutureBase() {
    }
}
