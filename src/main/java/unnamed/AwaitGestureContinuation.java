package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AwaitGestureContinuation extends ContinuationImpl {

    public PointerScope collector;

    public DeliveryStatus flow;

    public Ref.BooleanRef emitter;

    public Object result;

    public int label;

    /**
     * Keeps the resumed value, sets the top bit of label, and re-enters awaitGesture.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return GestureDetectorKt.awaitGesture(null, 0L, this);
    }

    public AwaitGestureContinuation(Continuation continuation) {
        super(continuation);
    }
}
