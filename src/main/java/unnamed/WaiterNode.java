package unnamed;

/**
 * A thread waiting on a FutureState, linked to the next one; empty marks a list that was taken, so
 * no waiter is added after the future is done.
 */
public final class WaiterNode {
    public static final WaiterNode empty = new WaiterNode(null);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
