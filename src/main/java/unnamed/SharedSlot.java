package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A collector's slot of a shared flow (ExclusiveSessionHandle is one, as kotlinx.coroutines' state flow slots are):
 * tryAcquire claims it for a collector of the owner, false when it is taken; release frees it and answers the
 * suspended callers to resume.
 */
public abstract class SharedSlot {
    public abstract boolean tryAcquire(SlotOwner session);

    public abstract Continuation[] release(SlotOwner session);
}
