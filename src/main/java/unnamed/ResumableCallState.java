/*
 * Resumption state for AccountRepository.awaitSessionReady. invokeSuspend saves the result, sets
 * the sign bit of stateFlags to mark a resume, and calls awaitSessionReady again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class ResumableCallState extends Continuation3 {
    public Object result;
    public int stateFlags;
    public final AccountRepository repository;
    public Deferred callback;

    public ResumableCallState(AccountRepository accountRepository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = accountRepository;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.awaitSessionReady(this);
    }
}
