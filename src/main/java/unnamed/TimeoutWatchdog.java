package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The daemon thread that times out the entries queued in PoolableEntry.pool (started by
 * ComposeHelpers.scheduleTimeout): it waits under poolLock until the first entry's stampNanos,
 * takes it out of the queue with state 2 (so that its finishRelease answers true) and calls its
 * onRecycle outside the lock. With the queue empty for PoolableEntry.maxWaitMillis it ends; the
 * next scheduleTimeout starts another (NAMES.md pool, cycle 25).
 */
final class TimeoutWatchdog extends Thread {
    /** The running watchdog, null when none runs; read and written under poolLock. */
    static TimeoutWatchdog current;

    private TimeoutWatchdog() {
        super("PoolableEntry watchdog");
        setDaemon(true);
    }

    /** Called under poolLock. */
    static void ensureRunning() {
        if (current == null) {
            current = new TimeoutWatchdog();
            current.start();
        }
    }

    @Override
    public void run() {
        while (true) {
            PoolableEntry expired;
            PoolableEntry.poolLock.lock();
            try {
                ObjectPool pool = PoolableEntry.pool;
                PoolableEntry first = pool.first();
                if (first == null) {
                    long start = System.nanoTime();
                    PoolableEntry.poolAvailable.await(PoolableEntry.maxWaitMillis, TimeUnit.MILLISECONDS);
                    if (pool.first() == null && System.nanoTime() - start >= PoolableEntry.maxWaitNanos) {
                        current = null;
                        return;
                    }
                    continue;
                }
                long waitNanos = first.stampNanos - System.nanoTime();
                if (waitNanos > 0L) {
                    PoolableEntry.poolAvailable.awaitNanos(waitNanos);
                    continue;
                }
                pool.remove(first);
                first.state = 2;
                expired = first;
            } catch (InterruptedException e) {
                current = null;
                return;
            } finally {
                PoolableEntry.poolLock.unlock();
            }
            expired.onRecycle();
        }
    }
}
