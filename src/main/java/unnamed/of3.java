package unnamed;

/**
 * A thread's event loop for tasks run where they stand (ComposeRenderUtils.runUndispatched; l99.a() gives the
 * thread's): d0 the queue of such tasks, Z its use count, an unconfined use weighing 1 << 32 and any other 1.
 */
public final class of3 {
    private static final long UNCONFINED = 4294967296L;

    public TaskQueue d0;
    public long Z;

    /** Queues the task to run when the loop takes its next one. */
    public void f0(Runnable task) {
        if (this.d0 == null) {
            this.d0 = new TaskQueue();
        }
        this.d0.addLast(task);
    }

    public void g0(boolean unconfined) {
        this.Z += unconfined ? UNCONFINED : 1L;
    }

    public void e0(boolean unconfined) {
        this.Z -= unconfined ? UNCONFINED : 1L;
    }

    /** Runs the first queued task; false when there was none. */
    public boolean i0() {
        Object task = this.d0 == null ? null : this.d0.pollFirst();
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
