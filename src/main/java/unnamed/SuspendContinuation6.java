package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends Continuation2 {
    public final AccountRepository repository;
    public int result;
    public Object value;

    public SuspendContinuation6(AccountRepository accountRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = accountRepository;
    }

    // Stores the resumed result, flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit keeps the low bits, so 1 becomes 0x80000001. exportEncryptedBackup
        // is then called again with null and this continuation.
        this.result |= Integer.MIN_VALUE;
        return this.repository.exportEncryptedBackup(null, this);
    }
}
