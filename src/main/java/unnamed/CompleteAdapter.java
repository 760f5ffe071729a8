/*
 * Adapts NotificationsSubscription.completeNext to a Kotlin two-argument function, passing the
 * future's handle and the call status straight through.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationsSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

/**
 * The completion step of NotificationsSubscription.next() (kind 16).
 */
public final class CompleteAdapter implements Function2 {
    public final byte kind;

    public CompleteAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle, Object status) {
        // A handle that is not a Long, or a status of another type, throws ClassCastException
        // before completeNext runs.
        return NotificationsSubscription.completeNext((Long) handle, (UniffiRustCallStatus) status);
    }
}
