package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher (kotlinx.coroutines' CoroutineDispatcher) as a p13 holds it: b0 hands a task to its
 * dispatch.
 */
public abstract class ck2 extends CoroutineDispatcher {
    /** Dispatches the task in the context. */
    public final void b0(CoroutineContext context, Runnable task) {
        dispatch(context, task);
    }
}
