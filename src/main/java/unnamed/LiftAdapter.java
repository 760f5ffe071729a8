/*
 * Adapts NotificationsSubscription.liftNext to a Function1, so next() can pass it as its lift
 * step; the argument must be a RustBuffer.ByValue, or the cast throws.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationsSubscription;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.jvm.functions.Function1;

/**
 * The lift step of NotificationsSubscription.next() (kind 0).
 */
public final class LiftAdapter implements Function1 {
    public final byte kind;

    public LiftAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return NotificationsSubscription.liftNext((RustBuffer.ByValue) value);
    }
}
