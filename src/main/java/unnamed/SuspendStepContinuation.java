/*
 * Resumes MessageUtilsKt.readBytes: invokeSuspend saves the outcome in result, sets the sign bit
 * of label, and calls readBytes again with five nulls and this continuation.
 */
package unnamed;

public final class SuspendStepContinuation extends Continuation2 {
    public SuspendingRequestLambda context;
    public oy3 action;
    public ay3 step;
    public ay3 nextStep;
    public byte[] payload;
    public Object value;
    public ObservableValue state;
    public AttachmentSource session;
    public Object result;
    public int label;

    public SuspendStepContinuation(xy1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return MessageUtilsKt.readBytes(null, null, null, null, null, this);
    }
}
