/*
 * Holds the suspended state of ReadAloudRows.buildMessageList: a collector, a collection with its
 * iterator, index and count values, an AccountManager and the last result. This lets that function
 * pick up its loop where it paused. On each resumption it calls back into buildMessageList with
 * this object as the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends Continuation2 {
    public ChatController collector;
    public Collection collection;
    public int count;
    public int index;
    public Iterator items;
    public int label;
    public Object result;
    public AccountManager state;
    public int total;

    public CollectingContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the result and flags the resumption before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ReadAloudRows.buildMessageList(null, null, 0, null, this);
    }
}
