/*
 * Saves the state of a suspended ScopedSource.collect call. On resumption it stores the result,
 * sets the sign bit of state, and calls owner.collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends Continuation3 {
    public Object flow;
    public final ScopedSource owner;
    public int state;
    public Object value;

    public ScopedContinuation(ScopedSource owner, Continuation3 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
