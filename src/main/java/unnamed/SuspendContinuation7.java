package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public final SuspendingProcessor owner;
    public SuspendingProcessor savedOwner;
    public TransactionMode savedState;
    public SuspendState savedFlow;
    public Object result;
    public int label;

    public SuspendContinuation7(SuspendingProcessor suspendingProcessor, Continuation continuation) {
        super(continuation);
        this.owner = suspendingProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which process() uses to tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
