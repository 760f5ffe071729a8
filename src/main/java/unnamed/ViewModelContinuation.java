/*
 * Resume state for AccountManager.startSession: on resume it stores the value, sets label's sign
 * bit to mark a resumption and calls startSession again with itself to continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AccountManager owner;

    public ViewModelContinuation(AccountManager chatListViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSession(this);
    }
}
