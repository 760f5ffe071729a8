package unnamed;

import dev.ipf.marmotkit.EventsSubscription;
import dev.ipf.marmotkit.GroupStateSubscription;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.jvm.functions.Function1;

/**
 * The free and lift steps of a subscription's next(), by kind: 0 lifts an EventsSubscription
 * event, 22 frees a GroupStateSubscription future, any other lifts its result (23).
 *
 * The kinds that other callers pass (12, 27, 28, 29) stand for lambdas of theirs that this
 * class does not hold yet.
 */
public final class RustFutureFreeCode implements Function1 {
    public final byte kind;

    public RustFutureFreeCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return EventsSubscription.liftEvent((RustBuffer.ByValue) value);
            case 22:
                return GroupStateSubscription.freeFuture((Long) value);
            default:
                return GroupStateSubscription.liftResult((RustBuffer.ByValue) value);
        }
    }
}
