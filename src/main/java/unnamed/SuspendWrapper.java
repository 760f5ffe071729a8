package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends zy1 {
    public Object result;

    public int label;
    public final ek this$0;
    public Object state;

    public SuspendWrapper(ek mutex, Continuation continuation) {
        super(continuation);
        this.this$0 = mutex;

    }

    @Override
    public final Object invokeSuspend(Object unit) {
        this.result = unit;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.i(null, this);
    }
}
