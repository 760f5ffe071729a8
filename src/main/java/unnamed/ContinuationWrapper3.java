/*
 * Resumes a suspended call: it stores the resumed value, sets the sign bit of label to mark this
 * continuation as resumed, and re-enters owner.execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends Continuation2 {
    public Object result;
    public int label;

    public final FlowOwner owner;

    public ContinuationWrapper3(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets execute tell a resumption apart from a fresh call that should
        // allocate its own continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
