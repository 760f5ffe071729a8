package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes a block to the thread it belongs on (DispatchFunction2 17 and 18): the dispatcher runs it at once on
 * the registering thread and launches it in the scope from any other.
 */
public final class ThreadHandoff {
    public final Function1 dispatcher;

    public ThreadHandoff(Function1 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
