/*
 * Resumption object for ChatController.collectSet: invokeSuspend stores the value it was resumed
 * with and re-enters collectSet with itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

// Suspension state for ChatController.collectSet.
public final class CollectSetContinuation extends Continuation2 {
    public Set keys;
    public final ChatController owner;
    public Object result;
    public int resultState;

    public CollectSetContinuation(ChatController chatController, Continuation continuation) {
        super(continuation);
        this.owner = chatController;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The bitwise OR sets the top bit and leaves the lower bits of resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collectSet(this);
    }
}
