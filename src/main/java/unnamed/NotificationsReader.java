/*
 * Thin wrapper that rejects a null NotificationsSubscription at construction and forwards the
 * suspending next call, with the caller's continuation, directly to it.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationsSubscription;
import kotlin.coroutines.Continuation;

public final class NotificationsReader {
    public final NotificationsSubscription subscription;

    public NotificationsReader(NotificationsSubscription notificationsSubscription) {
        notificationsSubscription.getClass();
        this.subscription = notificationsSubscription;
    }

    public final Object next(Continuation continuation) {
        return this.subscription.next(continuation);
    }
}
