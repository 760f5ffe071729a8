package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation5 extends Continuation2 {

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
