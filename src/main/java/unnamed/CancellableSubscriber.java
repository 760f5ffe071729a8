/*
 * Wraps a CancellableSource and passes each subscribe call to it until either cancel overload sets
 * the shared AtomicBoolean; after that, new observers are dropped without notice.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards observers to a delegate source until cancelled.
 */
public final class CancellableSubscriber implements CancellableSource {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final CancellableSource delegate;

    public CancellableSubscriber(CancellableSource localSubscriber) {
        this.delegate = localSubscriber;
    }

    @Override
    public final void subscribe(Observer handler) {
        // Checked only when subscribing: cancel does not reach observers already handed to the
        // delegate.
        if (this.cancelled.get()) {
            return;
        }
        this.delegate.subscribe(handler);
    }

    public final void cancel() {
        this.cancelled.set(true);
    }

    @Override
    public final void cancel(CancellationRequest request) {
        cancel();
    }
}
