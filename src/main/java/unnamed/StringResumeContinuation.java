/*
 * Coroutine continuation for AccountManager.removeAccount that keeps one string local in L$0
 * between suspensions. invokeSuspend stores the result, sets label's sign bit to mark a
 * resumption, and re-enters removeAccount with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringResumeContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AccountManager service;

    public StringResumeContinuation(AccountManager accountManager, ContinuationImpl continuation) {
        super(continuation);
        this.service = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.removeAccount(null, this);
    }
}
