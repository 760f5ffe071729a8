/*
 * Continuation object for a suspending call of nr8.a. On resume it stores the result, sets the
 * sign bit of label, and calls nr8.a again with itself, returning jk2.COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends zy1 {
    public Object result;
    public int label;
    public final nr8 this$0;

    public SuspendingContinuation5(nr8 nr8Var, Continuation continuation) {
        super(continuation);
        this.this$0 = nr8Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // nr8.a receives null for its first two arguments and reads the state from this object.
        this.this$0.a(null, null, this);
        return jk2.COROUTINE_SUSPENDED;
    }
}
