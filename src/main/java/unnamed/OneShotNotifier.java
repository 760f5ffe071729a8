/*
 * Runs a callback with the held subscription at most once, even across threads: compareAndSet lets
 * only the first caller through. A null subscription means the callback never runs, and the flag
 * stays unset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class OneShotNotifier {
    public final PendingSubscription subscription;
    public final AtomicBoolean notified;

    public OneShotNotifier(PendingSubscription subscription) {
        this.subscription = subscription;
        this.notified = new AtomicBoolean(false);
    }

    public final void notifyOnce(Function1 callback) {
        callback.getClass();
        PendingSubscription subscription = this.subscription;
        if (subscription != null && this.notified.compareAndSet(false, true)) {
            callback.invoke(subscription);
        }
    }
}
