/*
 * Holds the resumption state of a suspended SuspendingTask.execute call. invokeSuspend stores the
 * resumed value and re-enters execute with this object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends zy1 {
    public int label;
    public final SuspendingTask coroutineDelegate;
    public Object result;
    public int savedIndex;
    public Serializable savedKey;
    public SuspendableAction savedState;

    public SuspendContinuation15(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.coroutineDelegate = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands control back to
        // execute.
        this.label |= Integer.MIN_VALUE;
        return this.coroutineDelegate.execute(null, this);
    }
}
