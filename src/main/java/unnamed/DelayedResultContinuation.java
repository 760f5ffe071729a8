/*
 * Suspension frame for DelayedResults.await. On resume it saves the result, sets label's sign bit
 * and re-enters await with null and zero arguments, so await continues from the state held here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DelayedResultContinuation(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.result = rawResult;
        this.label |= Integer.MIN_VALUE;
        return DelayedResults.await(null, null, 0L, this);
    }
}
