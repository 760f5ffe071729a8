/*
 * Hands a Rust future's poll to one of two subscription classes chosen by kind, passing the
 * handle, continuation callback and data through unchanged.
 */
package unnamed;

import dev.ipf.marmotkit.EventsSubscription;
import dev.ipf.marmotkit.GroupStateSubscription;
import dev.ipf.marmotkit.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

/**
 * The poll step of a subscription's next(), by kind: 20 for EventsSubscription, any other for
 * GroupStateSubscription (21).
 */
public final class MessageKeyFactory implements Function3 {
    public final byte kind;

    public MessageKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle, Object callback, Object data) {
        switch (this.kind) {
            case 20:
                // The handle and data are cast to Long and unboxed, so a null or non-Long argument
                // throws here.
                return EventsSubscription.pollRustBuffer((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            // Every kind other than 20 lands here, not only 21.
            default:
                return GroupStateSubscription.pollFuture((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) data);
        }
    }
}
