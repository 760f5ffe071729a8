/*
 * Continuation that records a resume value and hands control back to its SuspendStateMachine.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public SuspendStateMachine capturedState;
    public Object result;
    public int suspendLabel;
    public final SuspendStateMachine stateMachine;

    public StateMachineContinuation(SuspendStateMachine stateMachine, Continuation2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks suspendLabel while keeping its lower bits, before resume runs
        // with this continuation.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
