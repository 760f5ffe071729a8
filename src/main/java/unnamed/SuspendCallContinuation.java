/*
 * A continuation that stores the resumed result and calls FlowOperators.handlePointerInput again,
 * passing itself, so that call can pick up from the state held in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowOperators owner;

    public SuspendCallContinuation(FlowOperators flowOperators, Continuation continuation) {
        this.owner = flowOperators;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit before calling back in, and leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePointerInput(null, this);
    }
}
