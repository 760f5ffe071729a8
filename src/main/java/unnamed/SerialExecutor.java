/*
 * Runs Runnables one after another on a delegate executor. It keeps a FIFO queue of wrapped tasks
 * and holds in active the wrapper currently handed to the delegate. execute adds a wrapper and
 * calls scheduleNext only when active is null; scheduleNext pops the next wrapper into active and
 * passes it to the delegate. The constructor picked at compile time sets mode: an ExecutorService
 * argument selects mode 0, and any other Executor selects mode 1.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final byte mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final Object lock;
    public Runnable active;

    public SerialExecutor(ExecutorService delegate) {
        this.mode = 0;
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(Executor delegate) {
        this.mode = 1;
        delegate.getClass();
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 takes no lock itself and relies on the caller holding lock, as
                    // execute does.
                    Runnable runnable = (Runnable) tasks.poll();
                    // Polling an empty queue stores null in active, so the next execute starts
                    // work at once instead of queueing behind nothing.
                    active = runnable;
                    if (runnable != null) {
                        ((ExecutorService) delegate).execute(runnable);
                    }
                    return;
                }
            default:
                // Mode 1 takes lock here as well; Java monitors are reentrant, so the call from
                // execute, which already holds lock, does not block.
                synchronized (lock) {
                    Object task;
                    Object taskCopy = task = tasks.poll();
                    Runnable runnable = active = (Runnable) task;
                    if (taskCopy != null) {
                        delegate.execute(runnable);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (lock) {
                    this.tasks.add(new SerialTask(this, runnable));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                {
                    runnable.getClass();
                    synchronized (lock) {
                        tasks.offer(new TaskLambda(runnable, this, (byte) 4));
                        if (active == null) {
                            scheduleNext();
                        }
                    }
                    return;
                }
        }
    }
}
