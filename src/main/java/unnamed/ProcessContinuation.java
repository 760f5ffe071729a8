package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends Continuation3 {
    public Object result;
    public int label;
    public ProcessContinuation(final Continuation xy) {
        super(xy);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit marks this continuation as resumed before re-entering the suspending function
        this.label |= 0x80000000;
        return ProcessFlows.process(null, null, this);
    }
}
