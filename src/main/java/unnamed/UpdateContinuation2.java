/*
 * A continuation for a suspending AccountRepository.runGuarded call. On resume it stores the
 * result, sets the sign bit of label to mark the resumption, and re-enters runGuarded with itself
 * as the continuation so that the call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation2 extends Continuation3 {
    public int label;
    public Object result;
    public final AccountRepository owner;

    public UpdateContinuation2(AccountRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, null, null, null, null, this);
    }
}
