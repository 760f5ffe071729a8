package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for RecoveryTracer.runWithTrace: the section to end when the block resumes.
public final class TraceCallContinuation extends ContinuationImpl {
    public TraceSection section;
    public Object result;
    public int label;
    public final RecoveryTracer owner;

    public TraceCallContinuation(RecoveryTracer recoveryTracer, Continuation continuation) {
        super(continuation);
        this.owner = recoveryTracer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; at label 1 runWithTrace reads neither name nor block.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithTrace("", continuation -> null, this);
    }
}
