package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public StateMachine L$0;
    public Object label;
    public int result;
    public final StateMachine owner;

    public StateContinuation(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result = Integer.MIN_VALUE | this.result;
        return this.owner.resume(this);
    }
}
