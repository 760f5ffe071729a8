/*
 * Holds state for a suspending call: on resume it stores the result, sets the sign bit of
 * labelBits and re-enters ComposableLambdaFactory.suspendCall with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {

    public Object saved;
    public Object result;
    public int labelBits;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        ComposableLambdaFactory.suspendCall(null, null, null, this);
        return jk2.COROUTINE_SUSPENDED;
    }
}
