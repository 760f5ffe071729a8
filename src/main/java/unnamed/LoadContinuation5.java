package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation5 extends ContinuationImpl {

    public Object label;
    public int result;

    public LoadContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result |= Integer.MIN_VALUE;
        return BoxModifierFactory.runInScope(null, null, this);
    }
}
