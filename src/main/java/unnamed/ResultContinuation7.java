/*
 * A continuation for ResultOwner.load: on resume it stores the result, sets the sign bit of label,
 * and calls load again with itself, so load can pick up from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation7 extends Continuation2 {
    public Object result;
    public int label;
    public final ResultOwner owner;
    public Wrapper2 wrapper;

    public ResultContinuation7(ResultOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
