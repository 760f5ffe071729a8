package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedCallContinuation extends Continuation2 {
    public final DelayedCallHost delegate;
    public long startTime;
    public Object result;
    public int label;

    public DelayedCallContinuation(DelayedCallHost delayedCallHost, Continuation2 continuation) {
        super(continuation);
        this.delegate = delayedCallHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.delayAndCall(0L, this);
    }
}
