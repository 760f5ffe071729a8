/*
 * Holds the state of a suspended FlowOperators.handlePointerInput call. On resumption it stores
 * the result, sets the sign bit of label, and calls handlePointerInput again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends zy1 {

    public Object result;
    public int label;

    public final FlowOperators owner;

    public SuspendContinuation9(FlowOperators owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.handlePointerInput(null, this);
    }
}
