/*
 * Coroutine frame for SuspendingHost.execute. On each resumption it stores the result, sets the
 * sign bit of label, and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends SuspendFrame {
    public boolean cancelled;
    public Object result;
    public int label;
    public final SuspendingHost owner;

    public FlowContinuation2(SuspendingHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, this);
    }
}
