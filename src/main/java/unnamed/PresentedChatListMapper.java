/*
 * Passes a value through one of two PresentedChatListSubscription calls, chosen by kind: kind 2
 * frees a Rust future by its Long handle, and any other kind lifts a RustBuffer into a chat list
 * update.
 */
package unnamed;

import dev.ipf.marmotkit.PresentedChatListSubscription;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.jvm.functions.Function1;

/**
 * The free (kind 2) and lift (any other, 3) steps of PresentedChatListSubscription.next().
 */
public final class PresentedChatListMapper implements Function1 {
    public final byte kind;

    public PresentedChatListMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                return PresentedChatListSubscription.freeRustFuture((Long) value);
            // Every kind but 2 ends here, so the value must be a RustBuffer.ByValue or the cast
            // throws ClassCastException.
            default:
                return PresentedChatListSubscription.liftPresentedChatListUpdate((RustBuffer.ByValue) value);
        }
    }
}
