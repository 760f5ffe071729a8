/*
 * Saved state for AccountManager.syncAllSettings across suspension: key, iterator, result and
 * label survive between resumptions, and invokeSuspend stores the result, sets label's top bit and
 * calls syncAllSettings again with this same object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorSuspendState extends ContinuationBase {
    public final AccountManager owner;
    public String key;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorSuspendState(AccountManager owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.syncAllSettings(this);
    }
}
