package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine StateMachineTask 1 launches after a copy: hands the label to the handler (the
 * confirmation that the text was copied). The continuation argument is the launch's own and unused here.
 */
public final class LaunchedAction implements Function2 {
    public final Function1 handler;
    public final String label;
    public final byte kind;

    public LaunchedAction(Function1 handler, String label, Continuation continuation, byte kind) {
        this.handler = handler;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return handler.invoke(label);
    }
}
