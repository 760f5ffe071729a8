package unnamed;

/**
 * A task queued by SerialExecutor in mode 0: runs the submitted task, then starts the next queued
 * one. Mode 0's scheduleNext does not take the executor's lock itself, so it is called here under
 * that lock; the next task starts even when this one throws.
 */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable task;

    public SerialTask(SerialExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            synchronized (this.executor.lock) {
                this.executor.scheduleNext();
            }
        }
    }
}
