package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedCallContinuation extends ContinuationImpl {
    public final DelayedCallHost delegate;
    public long startTime;
    public Object result;
    public int label;

    public DelayedCallContinuation(DelayedCallHost delayedCallHost, Continuation continuation) {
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
