/*
 * Holds the suspension state for MediaSlotViewModel.loadMissingSlots: the label, the last resumed
 * result, and a key set and iterator kept across suspensions. On resumption, invokeSuspend stores
 * the result, sets the label's sign bit and calls loadMissingSlots again, passing itself as the
 * continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final MediaSlotViewModel owner;
    public Set keys;
    public Iterator iterator;

    public HandleContinuation(MediaSlotViewModel mediaSlotViewModel, Continuation3 continuation) {
        super(continuation);
        owner = mediaSlotViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadMissingSlots(this);
    }
}
