package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** A queue fed through a channel (MultiTask 3 closes the channel when the queue is done). */
public final class QueueHolder {
    public final SendChannel channel;

    public QueueHolder(SendChannel channel) {
        this.channel = channel;
    }
}
