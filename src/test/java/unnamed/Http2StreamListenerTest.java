/*
 * Builds a server-side HTTP/2 connection over an in-memory socket whose writes go to a buffer. It
 * hands the reader a HEADERS frame as if the peer had opened stream 3. It then checks the exact
 * RST_STREAM frame that Http2StreamListener.DEFAULT_LISTENER makes the connection write back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.BufferedSocket;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Http2Connection;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import org.junit.Test;

/**
 * The HTTP/2 listener copy handed to OkHttp's connection: a stream that the peer opens is answered
 * with RST_STREAM REFUSED_STREAM.
 */
public class Http2StreamListenerTest {
    @Test
    public void peerStreamIsRefused() throws Exception {
        Buffer sink = new Buffer();
        BufferedSocket socket = new BufferedSocket() {
            final Buffer source = new Buffer();
            public BufferedSource getSource() { return source; }
            public BufferedSink getSink() { return sink; }
            public void cancel() {}
        };
        // false makes this the server side, so the odd stream 3 counts as opened by the peer.
        Http2Connection connection = new Http2Connection.Builder(false, TaskRunner.INSTANCE)
                .socket(socket, "peer")
                .listener(Http2StreamListener.DEFAULT_LISTENER)
                .build();
        connection.getReaderRunnable().headers(false, 3, -1, List.of(new Header(":method", "GET")));
        // The frame may arrive after headers() returns, so the test polls for up to five seconds.
        // It waits for 13 bytes: the 9-byte frame header and the 4-byte error code.
        long deadline = System.currentTimeMillis() + 5000;
        while (sink.size() < 13 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("no frame written", sink.size() >= 13);
        // Frame header: length 4, type 3 (RST_STREAM), no flags, stream 3; then the error code.
        assertEquals(0, sink.readShort());
        assertEquals(4, sink.readByte());
        assertEquals(3, sink.readByte());
        assertEquals(0, sink.readByte());
        assertEquals(3, sink.readInt());
        assertEquals(7, sink.readInt()); // REFUSED_STREAM
        connection.close();
    }
}
