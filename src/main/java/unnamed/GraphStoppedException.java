/*
 * Cancellation signal for a stopped graph; as a CancellationException, coroutines treat it as
 * cancellation rather than failure.
 */
package unnamed;

public final class GraphStoppedException extends java.util.concurrent.CancellationException {
    public static final GraphStoppedException GRAPH_STOPPED = new GraphStoppedException("GRAPH_STOPPED");

    public GraphStoppedException(String str) {
        super(str);
    }
}
