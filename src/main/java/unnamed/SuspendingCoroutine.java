/*
 * Holds the continuation state for runScoped. invokeSuspend stores the resumed result, sets the
 * sign bit of labelBits, then calls runScoped again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending call in {@link CoroutineHelpers2#runScoped}. */
public final class SuspendingCoroutine extends ContinuationImpl implements CallerFrame {
    public Object resumeResult;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        // Or-ing in MIN_VALUE leaves the lower label bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineHelpers2.runScoped(null, null, null, null, this);
    }

    public Object savedState;
    public Object savedCaller;
    public CoroutineContext savedFlow;

    public SuspendingCoroutine(Continuation completion) {
        super(completion);
    }
}
