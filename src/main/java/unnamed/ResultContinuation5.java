/*
 * Continuation frame for a suspended ResultOperations.awaitResult call. When resumed, it stores
 * the result and calls awaitResult again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends Continuation3 {
    public int label;
    public Object result;

    public ResultContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ResultOperations.awaitResult(null, this);
    }
}
