/*
 * Entries coordinate through one static lock and a state byte, with a shared pool of eight slots.
 * scheduleRelease requires state 0, sets it to 1 and schedules a timeout for the entry.
 * finishRelease resets state to 0 and reports what it was.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableEntry extends hc9 {
    public static final ReentrantLock poolLock = new ReentrantLock();
    public static final Condition poolAvailable = poolLock.newCondition();
    public static final char maxWaitMillis = 60000;
    public static final long maxWaitNanos = 60000000000L;
    public static final ObjectPool pool;
    public static PoolableEntry sharedInstance;
    public int index = -1;
    public long stampNanos;
    public byte state;

    static {
        ObjectPool entries = new ObjectPool((byte) 8, false);
        entries.slots = new PoolableEntry[8];
        pool = entries;
    }

    public final boolean finishRelease() {
        poolLock.lock();
        try {
            byte prev = state;
            state = 0;
            // A previous state of 1 removes the entry from the pool and returns false. Only a
            // previous state of 2 returns true; 0 returns false.
            if (prev == 1) {
                pool.remove(this);
                return false;
            }
            return prev == 2;
        } finally {
            poolLock.unlock();
        }
    }

    public void onRecycle() {}

    public final void scheduleRelease() {
        // Returns without locking or changing state when c_2 is 0 and a is false.
        if (c_2 == 0L && !a) {
            return;
        }
        poolLock.lock();
        try {
            // A second scheduleRelease before finishRelease finds state 1 and throws.
            if (state != 0)
                throw new java.lang.IllegalStateException("Unbalanced enter/exit");
            state = 1;
            ComposeHelpers.scheduleTimeout(this);
        } finally {
            poolLock.unlock();
        }
    }
}
