/*
 * Holds the paused state of a call into NotificationHelpers.invokeIfTrue; when resumed, it stores
 * the result, sets label's sign bit, and runs that call again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends Continuation3 {
    public Object result;
    public int label;
    public kotlin.jvm.functions.Function1 owner;

    public ResumableCall(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationHelpers.invokeIfTrue(null, null, this);
    }
}
