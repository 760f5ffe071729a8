package unnamed;

/** The owner of a queue of pending items (ActionDispatcher2 6 queues each item it gets). */
public final class QueueOwner {
    public final TaskQueue queue = new TaskQueue();
}
