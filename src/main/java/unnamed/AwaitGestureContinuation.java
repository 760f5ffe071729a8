/*
 * Holds the locals of GestureDetectorKt.awaitGesture across suspension, and resumes that function
 * with this object as its continuation.
 */
package unnamed;

public final class AwaitGestureContinuation extends Continuation3 {

    public PointerScope collector;

    public DeliveryStatus flow;

    public BooleanHolder emitter;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return GestureDetectorKt.awaitGesture(null, 0L, this);
    }

    public AwaitGestureContinuation(xy1 continuation) {
        super(continuation);
    }
}
