/*
 * Resumption object for AccountManager.bootstrapApp: when resumed, it records the delivered value
 * and calls bootstrapApp again with itself as the continuation.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.coroutines.Continuation;

// Suspension state for AccountManager.bootstrapApp.
public final class AccountSummaryContinuation2 extends Continuation2 {
    public AccountSummaryFfi account;
    public String accountId;
    public final AccountManager owner;
    public Object result;
    public int resultState;

    public AccountSummaryContinuation2(AccountManager accountManager, Continuation2 continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so any lower bits already in resultState are kept.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.bootstrapApp(this);
    }
}
