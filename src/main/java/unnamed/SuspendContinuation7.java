/*
 * Continuation for SuspendingProcessor.process that keeps its saved fields, the resumed value in
 * result and a step counter in label. invokeSuspend stores the value, sets label's top bit, and
 * re-enters process with null and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation2 {
    public final SuspendingProcessor owner;
    public SuspendingProcessor savedOwner;
    public TransactionMode savedState;
    public SuspendState savedFlow;
    public Object result;
    public int label;

    public SuspendContinuation7(SuspendingProcessor suspendingProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendingProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
