/*
 * Collects handler and value pairs in two parallel arrays sized once from capacity and tied to one
 * coroutine context. add writes the pair into the slot at count and moves count on. restoreAll
 * then walks the slots from the highest index down, handing each value to the handler stored
 * beside it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredCallQueue {
    public int count;
    public final CoroutineContext context;
    public final Object[] values;
    public final ContextHandler[] handlers;

    public DeferredCallQueue(int capacity, CoroutineContext context) {
        this.context = context;
        this.values = new Object[capacity];
        this.handlers = new ContextHandler[capacity];
    }

    public final void add(ContextHandler handler, Object value) {
        // The arrays never grow, so at most capacity pairs can be added.
        int index = this.count;
        this.values[index] = value;
        this.count = index + 1;
        this.handlers[index] = handler;
    }

    /** Hands every stored value back to its handler, last added first. */
    public final void restoreAll(CoroutineContext coroutineContext) {
        ContextHandler[] handlers = this.handlers;
        for (int i = handlers.length - 1; i >= 0; i--) {
            ContextHandler handler = handlers[i];
            handler.restore(coroutineContext, this.values[i]);
        }
    }
}
