/*
 * Continuation frame with an explicit coroutine context. On resume it passes the result through
 * ChatSupport.rethrowIfFailed, then returns it unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public ContextContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ChatSupport.rethrowIfFailed(result);
        return result;
    }
}
