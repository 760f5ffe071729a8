package unnamed;

/** The delayed tasks' queue (DelayedTask2.schedule): the heap, and the queue's time, which never goes back. */
public final class TaskHeap extends SyncHeap {
    public long lastTime;

    public TaskHeap(long lastTime) {
        this.lastTime = lastTime;
    }
}
