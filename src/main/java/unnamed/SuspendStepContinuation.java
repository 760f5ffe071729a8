package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendStepContinuation extends ContinuationImpl {
    public SuspendingRequestLambda context;
    public Function2 action;
    public Function1 step;
    public Function1 nextStep;
    public byte[] payload;
    public Object value;
    public ObservableValue state;
    public AttachmentSource session;
    public Object result;
    public int label;

    public SuspendStepContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // The sign bit marks a resumption. readBytes gets nulls because the step's state lives in
        // this object's fields.
        label |= Integer.MIN_VALUE;
        return MessageUtilsKt.readBytes(null, null, null, null, null, this);
    }
}
