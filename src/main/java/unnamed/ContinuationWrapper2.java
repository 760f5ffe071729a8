/*
 * Continuation state for a suspending call on owner: it keeps the resumed result, and
 * invokeSuspend sets label's high bit before calling owner.c again with this continuation, so that
 * call resumes rather than starting fresh.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends zy1 {
    public final it0 owner;
    public MediaSendOperation operation;
    public Object result;
    public int label;

    public ContinuationWrapper2(it0 owner, Continuation token) {
        super(token);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
