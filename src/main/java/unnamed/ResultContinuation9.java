/*
 * Continuation frame for Arrangement2.resumeBody. invokeSuspend saves the result, sets label's
 * sign bit to mark a resume, and re-enters that body with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends Continuation3 {
    public int label;
    public Object result;

    public ResultContinuation9(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Arrangement2.resumeBody(null, null, this);
    }
}
