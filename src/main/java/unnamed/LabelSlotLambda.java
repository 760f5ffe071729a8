/*
 * Adapts AgentStreamSubscription.completeRustBufferFuture to a two-argument function: the first
 * argument must be a Long handle and the second a UniffiRustCallStatus, or the casts throw
 * ClassCastException.
 */
package unnamed;

import dev.ipf.marmotkit.AgentStreamSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

/**
 * The completion step of AgentStreamSubscription.next() (kind 3).
 */
public final class LabelSlotLambda implements Function2 {
    public final byte kind;

    public LabelSlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle, Object status) {
        return AgentStreamSubscription.completeRustBufferFuture((Long) handle, (UniffiRustCallStatus) status);
    }
}
