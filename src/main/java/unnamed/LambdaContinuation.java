/*
 * Coroutine frame for SuspendOperation.run. Each resumption records the result, sets the sign bit
 * of label, and calls run again with null first arguments and this frame last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LambdaContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public LambdaContinuation(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
