/*
 * Holds the suspended state of AccountRepository.wakePushRelays. On resume, invokeSuspend stores
 * the result, sets label's sign bit and calls wakePushRelays again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public int label;
    public final AccountRepository repository;
    public Object result;

    public SuspendContinuation2(AccountRepository accountRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.wakePushRelays(this);
    }
}
