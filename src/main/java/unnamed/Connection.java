package unnamed;

import java.util.ArrayDeque;

/**
 * MessengerIpcClient's connection to the service (client, the MessengerIpcClient that opened it): the
 * requests queued on it, in order, until they are sent.
 */
public final class Connection {
    public final Object client;
    public final ArrayDeque<QueuedRequest> requests = new ArrayDeque<>();

    public Connection(Object client) {
        this.client = client;
    }

    public boolean offer(QueuedRequest request) {
        return requests.add(request);
    }
}
