package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RouteSuspendContinuation extends ContinuationImpl {
    public Function1 owner;
    public DensityContinuation stateA;
    public PendingChange stateB;
    public DensityContinuation stateC;
    public PendingResult stateD;
    public Object result;
    public int resultFlags;

    public RouteSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the re-entered k53.m continues from
        // the stored state.
        this.resultFlags |= Integer.MIN_VALUE;
        return k53.m(null, 0L, null, this);
    }
}
