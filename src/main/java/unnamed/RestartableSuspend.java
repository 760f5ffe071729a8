/*
 * Resumes a suspended call on RestartableOwner: invokeSuspend stores the result, sets the sign bit
 * of label and calls owner.execute with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters the owner's suspending call with the resumed result.
 */
public final class RestartableSuspend extends Continuation2 {
    public final RestartableOwner owner;
    public Object result;
    public int label;

    public RestartableSuspend(RestartableOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
