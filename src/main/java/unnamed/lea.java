package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The marker that ComposeRenderUtils.runUndispatched adds to the context it dispatches with (its key Z): a dispatcher
 * that runs the task where it stands, without dispatching, sets Y, and the task then runs on the thread's event loop.
 */
public final class lea extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<lea> Z = new CoroutineContext.Key<lea>() {
    };

    public boolean Y;

    public lea(CoroutineContext.Key<lea> key) {
        super(key);
    }
}
