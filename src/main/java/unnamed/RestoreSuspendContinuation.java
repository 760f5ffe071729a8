/*
 * Coroutine frame for AccountRepository.restoreState. On resume it stores the result and sets the
 * sign bit of resultFlags, which Kotlin suspend frames use to mark a resumed call. It then calls
 * restoreState again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RestoreSuspendContinuation extends Continuation2 {
    public String sessionId;
    public Object result;
    public int resultFlags;
    public final AccountRepository owner;

    public RestoreSuspendContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.restoreState(null, this);
    }
}
