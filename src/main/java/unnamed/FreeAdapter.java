/*
 * Adapts NotificationsSubscription.freeNext as a Function1: invoke casts its argument to Long, so
 * any other type throws ClassCastException.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationsSubscription;
import kotlin.jvm.functions.Function1;

/**
 * The free step of NotificationsSubscription.next() (kind 29).
 */
public final class FreeAdapter implements Function1 {
    public final byte kind;

    public FreeAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return NotificationsSubscription.freeNext((Long) value);
    }
}
