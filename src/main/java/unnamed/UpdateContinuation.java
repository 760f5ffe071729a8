/*
 * Continuation for AccountRepository.resolveAccountRef. On resume it stores the result and sets
 * the sign bit of labelState, the Kotlin convention that marks the re-entry as a resume, then
 * calls resolveAccountRef again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationBase {
    public String tag;
    public Object result;
    public int labelState;
    public final AccountRepository owner;

    public UpdateContinuation(AccountRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resolveAccountRef(null, this);
    }
}
