/*
 * Coroutine that wakes a parked waiting thread when it completes.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;

public final class ThreadParkingCoroutine extends AbstractCoroutine {
    public final Thread waiterThread;
    public final Job job;

    public ThreadParkingCoroutine(CoroutineContext coroutineContext2, Thread thread, Job job) {
        super(coroutineContext2, true, true);
        this.waiterThread = thread;
        this.job = job;
    }

    @Override
    public final void afterCompletion(Object obj) {
        // No unpark is done when completion runs on the waiter thread itself, since that thread is
        // running and so is not parked.
        if (UiUtils.equalsNullSafe(Thread.currentThread(), this.waiterThread)) {
            return;
        }
        LockSupport.unpark(this.waiterThread);
    }
}
