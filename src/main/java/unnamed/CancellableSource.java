package unnamed;

/**
 * A source that hands each observer it is given the values it produces (CancellableSubscriber
 * forwards observers to one until it is cancelled), and that a CancellationRequest cancels
 * (BackgroundTask 17: `source.cancel(request)`).
 */
public interface CancellableSource {
    void subscribe(Observer observer);

    /** Cancels the source for the request: it takes no observer after that. */
    void cancel(CancellationRequest request);
}
