/*
 * A one-holder slot. tryAcquire succeeds only while the reference is empty and then marks it with
 * a shared sentinel. release empties it and returns no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSessionHandle extends SharedSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final kotlin.coroutines.Continuation[] release(SlotOwner session) {
        claimed.set(null);
        return ChatEditPolicy.EMPTY;
    }

    @Override
    public final boolean tryAcquire(SlotOwner session) {
        if (this.claimed.get() != null) {
            return false;
        }
        claimed.set(ChatAppUtils.noneState);
        return true;
    }
}
