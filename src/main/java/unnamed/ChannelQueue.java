/*
 * Pairs an ArrayBlockingQueue with a name and an open flag that starts true; close only clears the
 * flag and leaves the queue and its contents untouched.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class ChannelQueue {
    public final ArrayBlockingQueue queue;
    public final String name;
    public boolean open;

    public ChannelQueue(ArrayBlockingQueue queue, String name) {
        this.queue = queue;
        this.name = name;
        open = true;
    }

    public final ArrayBlockingQueue getQueue() {
        return this.queue;
    }

    public final String getName() {
        return this.name;
    }

    public final void close() {
        this.open = false;
    }
}
