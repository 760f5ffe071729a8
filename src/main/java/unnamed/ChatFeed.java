package unnamed;

import dev.ipf.marmotkit.GroupStateSubscription;

// A group's state feed over one subscribeGroupState subscription: snapshot reads it, close ends it.
public final class ChatFeed {
    public final GroupStateSubscription source;
    public final AutoCloseable closeable;

    public ChatFeed(GroupStateSubscription source) {
        this.source = source;
        this.closeable = source;
    }
}
