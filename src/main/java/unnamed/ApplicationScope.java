package unnamed;

import android.os.Handler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The main-looper context of MainDispatchers (MAIN_CONTEXT): a coroutine dispatcher over the handler, under
 * the given name; with invokeImmediately it runs a block at once when already on the handler's thread.
 */
public final class ApplicationScope {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;
    public final MainCoroutineDispatcher dispatcher;

    public ApplicationScope(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        HandlerDispatcher base = HandlerDispatcherKt.from(handler, name);
        this.dispatcher = invokeImmediately ? base.getImmediate() : base;
    }
}
