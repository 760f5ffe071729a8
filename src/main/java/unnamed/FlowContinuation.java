/*
 * Resumption frame for SinkWrapper.collect. On resume it stores the result, sets the sign bit of
 * label, and calls collect again with itself.
 */
package unnamed;


public final class FlowContinuation extends Continuation2 {

     public final SinkWrapper flow;
     public int label;
     public Object value;

     public FlowContinuation(SinkWrapper sink, SuspendContinuation continuation) {
        super(continuation);
        this.flow = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
