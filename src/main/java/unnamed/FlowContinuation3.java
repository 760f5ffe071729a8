/*
 * Continuation for a suspended call into mnb.a. On resume it records the result, sets the sign bit
 * of stateBits and calls mnb.a again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation3 extends Continuation3 {
    public pq7 flow;
    public Object result;
    public int stateBits;

    public FlowContinuation3(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        stateBits |= 0x80000000;
        return mnb.a(null, 0.0F, null, this);
    }
}
