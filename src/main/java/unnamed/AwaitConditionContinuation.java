package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ComposeUtils.awaitAllTrue's frame: the condition and the action it loops over, its resume label and
 * the result handed back; a resume runs awaitAllTrue again on this frame.
 */
public final class AwaitConditionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Function1 action;
    public Function0 condition;

    public AwaitConditionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.awaitAllTrue(this.condition, (FunctionReferenceAdapter) this.action, this);
    }
}
