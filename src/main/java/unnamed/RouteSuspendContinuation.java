/*
 * Coroutine frame whose invokeSuspend stores the resumed result, sets the sign bit of resultFlags
 * and calls k53.m again with this frame. The four state fields hold values kept between suspension
 * points.
 */
package unnamed;

public final class RouteSuspendContinuation extends Continuation2 {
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
        this.resultFlags |= Integer.MIN_VALUE;
        return k53.m(null, 0L, null, this);
    }
}
