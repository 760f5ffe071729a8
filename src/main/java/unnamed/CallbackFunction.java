package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click action handed to semantics (SinkUtils.subscribe, DispatchFunction2 kind 14): kind 29 runs
 * the row's callback and answers true, the action handled; Function0Adapter is this under RenderTask 0's name.
 */
public class CallbackFunction implements Function0 {
    public final byte kind;
    public final Function0 callback;

    public CallbackFunction(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Boolean.TRUE;
    }
}
