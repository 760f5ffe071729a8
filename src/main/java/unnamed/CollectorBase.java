package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that hands each emitted value to its callback (ScopedFlowCollector's base), with the
 * context it was made for.
 */
public abstract class CollectorBase implements FlowCollector<Object> {
    public final Function1 callback;
    public final ColorSpec context;

    protected CollectorBase(Function1 callback, ColorSpec context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
