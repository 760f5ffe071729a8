/*
 * Resumes a suspended collect: it stores the resumed value, sets the sign bit of label to mark a
 * resumption, and calls owner.collect with a null first argument and itself.
 */
package unnamed;

public final class LoadContinuation3 extends Continuation2 {
    public Object result;
    public int label;

    public final ViewFlowDelegate owner;

    public LoadContinuation3(ViewFlowDelegate viewFlowDelegate, Continuation2 continuation) {
        super(continuation);
        this.owner = viewFlowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // The return value of collect is discarded, so this resumption always reports
        // jk2.COROUTINE_SUSPENDED to its caller.
        return jk2.COROUTINE_SUSPENDED;
    }
}
