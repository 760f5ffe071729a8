/*
 * Suspension frame for StateMachine.run: its fields keep the context, three blocks, scope, value
 * and error across suspensions. Resuming stores the result, sets the top bit of labelBits and
 * calls run again with null arguments and this frame.
 */
package unnamed;

public final class SuspendContinuation12 extends Continuation2 {
    public kotlin.coroutines.CoroutineContext target;
    public oy3 blockA;
    public oy3 blockB;
    public oy3 blockC;
    public d96 scope;
    public Object value;
    public Object result;

    public final StateMachine stateMachine;
    public Throwable error;
    public int labelBits;

    public SuspendContinuation12(StateMachine machine, Continuation2 completion) {
        super(completion);
        this.stateMachine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, null, null, null, this);
    }
}
