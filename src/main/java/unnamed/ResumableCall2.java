/*
 * A continuation for Deferred2: on resume it stores the result, sets the sign bit of label and
 * passes itself back to owner.resume, returning whatever that returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall2 extends Continuation2 {
    public ResumableCall context;
    public Object result;
    public int label;
    public final Deferred2 owner;

    public ResumableCall2(Deferred2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
