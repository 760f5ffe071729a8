package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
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
        // Sets the top bit to mark a resumption, then re-enters collectResource. State is read
        // from this object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return DistanceScores.collectResource(null, null, this);
    }
}
