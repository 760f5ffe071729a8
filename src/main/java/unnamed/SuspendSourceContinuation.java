/*
 * Continuation that resumes SuspendSource.run: on resumption, invokeSuspend passes this object
 * back into run with a null first argument, so run continues from the state held in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendSourceContinuation extends SuspendContinuationBase {
    public Object result;
    public SuspendableAction action;
    public int depth;
    public Scope channel;
    public int rowIndex;
    public final SuspendSource source;

    public SuspendSourceContinuation(SuspendSource suspendSource, Continuation continuation) {
        this.source = suspendSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value, flag the resumption and re-enter the suspending call.
        this.result = obj;
        // Only the sign bit is set; the lower bits of depth keep their values.
        this.depth |= Integer.MIN_VALUE;
        return this.source.run(null, this);
    }
}
