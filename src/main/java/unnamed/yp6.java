package unnamed;

/**
 * An observer of a value source under R8's name (LatestValueDispatcher hands it the source's latest value, and an
 * error in its place): the listener that ExecutorListenable adds ({@link Listener2} is one).
 */
public interface yp6 {
    void a(Object value);

    void onError(Throwable error);
}
