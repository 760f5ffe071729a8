package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation12 extends ContinuationImpl {
    public SuspendTarget target;
    public Function2 blockA;
    public Function2 blockB;
    public Function2 blockC;
    public d96 scope;
    public Object value;
    public Object result;

    public final StateMachine stateMachine;
    public Throwable error;
    public int labelBits;

    public SuspendContinuation12(StateMachine machine, Continuation completion) {
        super(completion);
        this.stateMachine = machine;
    }

    /**
     * Stores the result and sets the top bit of labelBits before re-entering. The state machine
     * reads everything else from this object, so nulls are passed.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, null, null, null, this);
    }
}
