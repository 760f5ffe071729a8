/*
 * Holds coroutine state for SuspendRunner.run: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls run again with this object as its only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationHelper extends Continuation2 {
    public yx3 block;
    public CoroutineContext target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, null, this);
    }

    public ContinuationHelper(Continuation p) {
        super(p);
    }
}
