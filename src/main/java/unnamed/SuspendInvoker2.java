package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker2 extends Continuation3 {
    public Object result;
    public int stateBits;
    public final FlowOperators operators;

    public SuspendInvoker2(FlowOperators flowOperators, Continuation2 continuation2) {
        super(continuation2);
        this.operators = flowOperators;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.operators.handlePointerInput(null, this);
    }
}
