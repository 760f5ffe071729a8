/*
 * Continuation frame for AppUtils2.pollUntilDeadline. Its fields hold that call's saved locals,
 * and resuming re-enters the function with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class DelayedRefreshContinuation extends zy1 {
    public byte kind;
    public long delayMillis;
    public DispatchFunction2 scope;
    public yx3 factory;
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.suspendState |= Integer.MIN_VALUE;
        // Passing this frame as the continuation lets the callee resume from the saved state
        // instead of the placeholder arguments.
        return AppUtils2.pollUntilDeadline(0L, null, null, 0, this);
    }

    public DelayedRefreshContinuation(Continuation continuation) {
        super(continuation);
    }
}
