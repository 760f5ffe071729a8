package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A coroutine lock with the owner that holds it (kotlinx's mutex and its owner field): when the
 * locked work is cancelled, RenderLambda 2 clears the owner through {@link #stateUpdater} and then
 * releases the lock with no owner.
 */
public final class OwnerLock {
    public static final AtomicReferenceFieldUpdater<OwnerLock, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(OwnerLock.class, Object.class, "owner");

    /** Who holds the lock, or null. */
    public volatile Object owner;

    public final Mutex mutex = MutexKt.Mutex(false);

    /** Unlocks the lock held by owner (any holder when owner is null). */
    public void release(Object owner) {
        this.mutex.unlock(owner);
    }
}
