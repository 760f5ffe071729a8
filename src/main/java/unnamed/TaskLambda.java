package unnamed;

/**
 * A task queued by SerialExecutor in mode 1 (kind 4, the only kind any Java file builds): runs the
 * submitted task, then has the executor start the next queued one (mode 1's scheduleNext takes
 * the executor's lock itself); the next task starts even when this one throws.
 */
public final class TaskLambda implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final SerialExecutor executor;

    public TaskLambda(Runnable task, SerialExecutor executor, byte kind) {
        this.kind = kind;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
