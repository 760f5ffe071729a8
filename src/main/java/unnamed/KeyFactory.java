package unnamed;

import dev.ipf.marmotkit.AgentStreamSubscription;
import dev.ipf.marmotkit.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

/**
 * The poll step of AgentStreamSubscription.next() (kind 2).
 *
 * The kind that another caller passes (29) stands for a lambda of its own that this class
 * does not hold yet.
 */
public final class KeyFactory implements Function3 {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle, Object callback, Object data) {
        return AgentStreamSubscription.pollRustBufferFuture((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) data);
    }
}
