/*
 * Continuation for Suspensions.await. On resume it keeps the value in result, sets label's sign
 * bit, and re-enters await with null arguments plus itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends Continuation3 {

    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Suspensions.await(null, null, this);
    }
}
