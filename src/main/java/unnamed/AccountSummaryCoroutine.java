/*
 * Continuation object for AccountManager.signInWithExternalSigner that keeps an account id, an
 * account summary and the last resumed value; resuming it calls that method again with this
 * object.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.coroutines.Continuation;

public final class AccountSummaryCoroutine extends Continuation2 {
    public String accountId;
    public final AccountManager owner;

    public Object result;
    public int label;

    public AccountSummaryFfi summary;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the called method tell a resumption from a first call
        // before it reads result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithExternalSigner(this);
    }

    public AccountSummaryCoroutine(AccountManager accountManager, Continuation2 continuation) {
        super(continuation);
        this.owner = accountManager;
    }
}
