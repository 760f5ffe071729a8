package unnamed;

import dev.ipf.marmotkit.AgentStreamSubscription;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.jvm.functions.Function1;

/**
 * The free (kind 17) and lift (any other, 18) steps of AgentStreamSubscription.next().
 *
 * The kinds that other callers pass (3 to 6, 9 to 11) stand for lambdas of theirs that this
 * class does not hold yet.
 */
public final class CompanionObject implements Function1 {
    public final byte kind;

    public CompanionObject(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 17:
                return AgentStreamSubscription.freeRustBufferFuture((Long) value);
            default:
                return AgentStreamSubscription.liftStreamUpdate((RustBuffer.ByValue) value);
        }
    }
}
