/*
 * Saved state for a suspended refreshAccountLabel call on this$0, keeping a Mutex and a String
 * across the suspension. invokeSuspend stores the resumed value, sets label's sign bit and calls
 * refreshAccountLabel again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends zy1 {
    public String L$1;
    public kotlinx.coroutines.sync.Mutex L$0;
    public Object result;
    public int label;
    public final AccountManager this$0;

    public ResumingContinuation(AccountManager accountManager, Continuation continuation) {
        this.this$0 = accountManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccountLabel(null, this);
    }
}
