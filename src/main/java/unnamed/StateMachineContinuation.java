package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public SuspendStateMachine capturedState;
    public Object result;
    public int suspendLabel;
    public final SuspendStateMachine stateMachine;

    public StateMachineContinuation(SuspendStateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored first so the state machine can read it on resume.
        this.result = obj;
        // Sets only the sign bit and keeps the lower 31 bits of the label.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
