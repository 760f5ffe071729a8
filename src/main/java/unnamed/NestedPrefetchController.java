/*
 * A fair reader-writer gate keyed by GroupKey. Shared holders with the same key may enter together
 * and are counted in currentState, while a single exclusive holder sets inUse and shuts everyone
 * else out. Exclusive threads that are waiting are counted in waiting, and new shared acquirers
 * wait while that count is nonzero. One ReentrantLock guards all of this state, and every exit or
 * release signals all waiters on the single condition. Each successful acquire must be paired with
 * its matching release. The list constructor fills the same fields with other objects, so the gate
 * methods need an instance made by the no-arg constructor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class NestedPrefetchController {
    /**
     * The lock's condition for the no-arg constructor; for the list constructor, an array sized to
     * the list.
     */
    public final Object available;
    /**
     * Number of current shared holders; currentStateKey is the key they share and is reset to null
     * when this reaches zero.
     */
    public int currentState;
    public Object currentStateKey;
    public boolean inUse;
    public final Object lock;
    public int waiting;

    public NestedPrefetchController() {
        // Fair mode hands the lock to the longest-waiting thread.
        this.lock = new ReentrantLock(true);
        this.available = ((ReentrantLock) this.lock).newCondition();
    }

    /**
     * Stores the prefetch state in currentStateKey, the list in lock and a new array in available;
     * an empty list triggers InternalChecks.reportError.
     */
    public NestedPrefetchController(androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState, List list) {
        this.currentStateKey = prefetchState;
        this.lock = list;
        this.available = new List[list.size()];
        if (list.isEmpty()) {
            InternalChecks.reportError("NestedPrefetchController shouldn't be created with no states");
        }
    }

    // Shared acquisition: waits while an exclusive holder or waiter exists or another key holds the state
    public final boolean acquireWithTimeout(GroupKey ownerKey, Deadline deadline) {
        GroupKey groupKey;
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        try {
            while (true) {
                // For example, if key A holds two shares, another call with key A enters and
                // currentState becomes 3. A call with key B waits until every A share has been
                // released.
                if (this.inUse || this.waiting > 0 || ((groupKey = (GroupKey) this.currentStateKey) != null && !groupKey.equals(ownerKey))) {
                    Condition condition = (Condition) this.available;
                    condition.getClass();
                    // The deadline is rechecked on each pass, so a spurious wakeup only uses up
                    // remaining time. An awaitNanos result of zero or less means time ran out and
                    // the call returns false.
                    long remaining = deadline.remainingNanos();
                    boolean keepWaiting = remaining > 0;
                    if (keepWaiting) {
                        try {
                            keepWaiting = condition.awaitNanos(remaining) > 0;
                        } catch (InterruptedException e) {
                            // The interrupt status is restored and the attempt fails with false
                            // instead of throwing.
                            Thread.currentThread().interrupt();
                            keepWaiting = false;
                        }
                    }
                    if (!keepWaiting) {
                        return false;
                    }
                } else {
                    this.currentStateKey = ownerKey;
                    this.currentState++;
                    return true;
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    // Exclusive acquisition: waits until no exclusive or shared holder remains
    public final boolean acquireExclusive(Deadline deadline) {
        Condition condition = (Condition) this.available;
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        try {
            // Counting this waiter first makes new shared acquirers back off while it waits.
            this.waiting++;
            try {
                while (true) {
                    if (this.inUse || this.currentState > 0) {
                        condition.getClass();
                        long remaining = deadline.remainingNanos();
                        boolean keepWaiting = remaining > 0;
                        if (keepWaiting) {
                            try {
                                keepWaiting = condition.awaitNanos(remaining) > 0;
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                keepWaiting = false;
                            }
                        }
                        if (!keepWaiting) {
                            break;
                        }
                    } else {
                        this.inUse = true;
                        return true;
                    }
                }
            } finally {
                // Decremented on every exit, success or timeout, and waiters are woken because a
                // shared acquirer may have been blocked only by this count.
                this.waiting--;
                condition.signalAll();
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void release() {
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        try {
            // Must follow a successful acquireWithTimeout; the key is cleared only when the last
            // holder leaves, which lets a different key enter.
            int remaining = this.currentState - 1;
            this.currentState = remaining;
            if (remaining == 0) {
                this.currentStateKey = null;
            }
            ((Condition) this.available).signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void releaseExclusive() {
        ReentrantLock reentrantLock = (ReentrantLock) this.lock;
        reentrantLock.lock();
        try {
            // Clears the flag and wakes both shared and exclusive waiters, which then recheck
            // their own conditions.
            this.inUse = false;
            ((Condition) this.available).signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }
}
