package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener of a FutureState: its task, the executor it runs on and the next listener; empty marks
 * a list that was taken, so later listeners run at once.
 */
public final class ListenerNode {
    public static final ListenerNode empty = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
