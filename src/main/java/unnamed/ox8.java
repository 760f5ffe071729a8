package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The first commit's suspend lambda of two parameters (BooleanFlagUpdater): a SuspendLambdaBase whose
 * Function2 invoke is its m (the receiver and the completion).
 */
public abstract class ox8 extends SuspendLambdaBase {
    public ox8(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object m(Object value, Object completion);

    public Object invoke(Object value, Object completion) {
        return m(value, completion);
    }
}
