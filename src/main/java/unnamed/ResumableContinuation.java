/*
 * Continuation that, on resumption, stores the result, sets the top bit of stateBits and calls
 * CancellationCheck.run with null and itself, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit is set; the lower bits of stateBits keep their value.
        this.stateBits |= 0x80000000;
        return CancellationCheck.run(null, this);
    }

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }
}
