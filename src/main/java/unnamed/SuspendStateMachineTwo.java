package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachineTwo extends Continuation2 {
    public Object result;
    public int label;
    public final SinkWrapper sink;

    public SuspendStateMachineTwo(SinkWrapper sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sink.process(null, this);
    }
}
