/*
 * Resumption record for AccountManager.fetchRelayLists. invokeSuspend keeps the resumed value,
 * sets the sign bit of suspendFlags, and calls fetchRelayLists again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewModelSuspendContinuation extends Continuation2 {
    public final AccountManager viewModel;
    public int suspendFlags;
    public Object result;

    public ViewModelSuspendContinuation(AccountManager accountManager, Continuation2 continuation) {
        super(continuation);
        this.viewModel = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.viewModel.fetchRelayLists(null, this);
    }
}
