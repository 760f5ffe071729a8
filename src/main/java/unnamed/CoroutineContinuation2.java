/*
 * Suspension frame for DistanceScores.collectResource: the collector, resource and value fields
 * keep its locals across a suspension. Resuming stores the result, sets the top bit of labelBits
 * and calls collectResource again with only this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends Continuation2 {
    public BackgroundJobCoroutine collector;
    public int labelBits;
    public Object result;
    public AutoCloseable resource;
    public Object value;

    public CoroutineContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return DistanceScores.collectResource(null, null, this);
    }
}
