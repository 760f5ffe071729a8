/*
 * Passes every resumption to a wrapped SuspendingCoroutine while reporting its own
 * CoroutineContext, so resumed code sees the substituted context; the delegate is also given as
 * the caller frame for stack walking.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextOverridingContinuation implements Continuation, CallerFrame {
    public final SuspendingCoroutine delegate;
    public final CoroutineContext context;

    public ContextOverridingContinuation(SuspendingCoroutine suspendingCoroutine, CoroutineContext coroutineContext) {
        this.delegate = suspendingCoroutine;
        this.context = coroutineContext;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return this.delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
