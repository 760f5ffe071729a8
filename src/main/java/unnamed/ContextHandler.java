package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context that put a value of its own in place while the coroutine ran
 * (as kotlinx's ThreadContextElement): DeferredCallQueue keeps each with the value it replaced and
 * hands that value back to it, last added first.
 */
public interface ContextHandler {
    void restore(CoroutineContext context, Object value);
}
