package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

/**
 * An HTTP/2 connection as its listener and settings tasks use it (ActionDispatcher 23 to 25, OkHttp's Http2Connection,
 * whose fields are not public): its name, the listener told of new streams and of the peer's settings (on
 * listenerQueue, an OkHttp task queue), the frame writer, the peer's settings and the open streams by id.
 */
public final class H2Connection {
    /** Told of each new stream and, after each merge, of the peer's settings. */
    public abstract static class Listener {
        public abstract void onStream(H2Stream stream) throws IOException;

        public void onSettings(H2Connection connection, H2Settings settings) {
        }
    }

    public final Listener listener;
    public final String connectionName;
    public final H2Writer writer;
    public final Map<Integer, H2Stream> streams = new LinkedHashMap<>();
    public final TaskQueue listenerQueue = TaskRunner.INSTANCE.newQueue();
    public H2Settings peerSettings = new H2Settings();
    public int lastGoodStreamId;
    private boolean isShutdown;

    public H2Connection(String connectionName, Listener listener, H2Writer writer) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
    }

    /**
     * Shuts the connection down: a GOAWAY with [connectionCode] once, every open stream closed with [streamCode], then
     * the writer closed. The first failure is rethrown after all of them ran.
     */
    public void close(H2ErrorCode connectionCode, H2ErrorCode streamCode, IOException cause) {
        IOException failure = null;
        try {
            synchronized (writer) {
                boolean first;
                synchronized (this) {
                    first = !isShutdown;
                    isShutdown = true;
                }
                if (first) {
                    writer.goAway(lastGoodStreamId, connectionCode);
                }
            }
        } catch (IOException e) {
            failure = e;
        }
        List<H2Stream> open;
        synchronized (this) {
            open = new ArrayList<>(streams.values());
            streams.clear();
        }
        for (H2Stream stream : open) {
            try {
                stream.closeWith(streamCode, cause);
            } catch (IOException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        try {
            writer.close();
        } catch (IOException e) {
            if (failure == null) {
                failure = e;
            }
        }
        listenerQueue.shutdown();
        if (failure != null) {
            throw new java.io.UncheckedIOException(failure);
        }
    }
}
