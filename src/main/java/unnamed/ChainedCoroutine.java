/*
 * Continuation object for AccountManager.publishKeyPackage that keeps an AccountManager reference;
 * when resumed it records the value and calls publishKeyPackage again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedCoroutine extends Continuation2 {
    public AccountManager ref;
    public final AccountManager owner;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishKeyPackage(this);
    }

    public ChainedCoroutine(AccountManager accountManager, Continuation2 continuation) {
        super(continuation);
        this.owner = accountManager;
    }
}
