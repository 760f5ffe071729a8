package unnamed;

/**
 * The owner of a queue of pending items (ActionDispatcher2 6 queues each item it gets) and of the entries that take
 * them (SessionStopTask: 0 updates, any other mode resets every entry to resetState first and asks for a reset).
 */
public final class QueueOwner {
    public final TaskQueue queue = new TaskQueue();
    public QueueEntry[] entries = new QueueEntry[0];
    /** The state of an entry that holds no item. */
    public Object resetState;
    /** Set by a stop: the next update drops the items still queued. */
    public boolean resetRequested;

    /**
     * Hands the queued items on, oldest first, each to the next entry that holds none; the items left wait. After a
     * reset request the queued items are dropped instead, and the request ends.
     */
    public void update() {
        if (resetRequested) {
            queue.clear();
            resetRequested = false;
            return;
        }
        for (QueueEntry entry : entries) {
            if (queue.isEmpty()) {
                return;
            }
            if (entry.state == resetState) {
                entry.reset(queue.pollFirst());
            }
        }
    }
}
