package unnamed;

/**
 * A source that hands each observer it is given the values it produces (CancellableSubscriber
 * forwards observers to one until it is cancelled). BackgroundTask's `source.cancel(request)`
 * (left out) is not written: no file shows what it does.
 */
public interface CancellableSource {
    void subscribe(Observer observer);
}
