package unnamed;

/**
 * The tracer that ComposeUtilsKt.traceAndRethrow reports a throwable through: it holds the registry of its
 * threads' tracks.
 */
public final class r17 {
    public final ThreadTrackRegistry b = new ThreadTrackRegistry();
}
