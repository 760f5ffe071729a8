package unnamed;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an H2Connection's control frames (OkHttp's Http2Writer): the 9-byte frame header (length, type, flags,
 * stream id) and the payload, under the writer's lock (ActionDispatcher 24 holds it across a settings merge and its
 * ack).
 */
public final class H2Writer implements Closeable {
    private static final int TYPE_RST_STREAM = 0x3;
    private static final int TYPE_SETTINGS = 0x4;
    private static final int TYPE_GOAWAY = 0x7;
    private static final int FLAG_ACK = 0x1;

    private final DataOutputStream sink;
    private boolean closed;

    public H2Writer(OutputStream sink) {
        this.sink = new DataOutputStream(sink);
    }

    /** Acknowledges the peer's [settings]: an empty SETTINGS frame with the ACK flag. */
    public synchronized void ackSettings(H2Settings settings) throws IOException {
        frameHeader(0, 0, TYPE_SETTINGS, FLAG_ACK);
        sink.flush();
    }

    public synchronized void rstStream(int streamId, H2ErrorCode code) throws IOException {
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        sink.writeInt(code.httpCode);
        sink.flush();
    }

    public synchronized void goAway(int lastGoodStreamId, H2ErrorCode code) throws IOException {
        frameHeader(0, 8, TYPE_GOAWAY, 0);
        sink.writeInt(lastGoodStreamId);
        sink.writeInt(code.httpCode);
        sink.flush();
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        sink.writeByte(length >>> 16 & 0xff);
        sink.writeByte(length >>> 8 & 0xff);
        sink.writeByte(length & 0xff);
        sink.writeByte(type);
        sink.writeByte(flags);
        sink.writeInt(streamId & 0x7fffffff);
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        sink.close();
    }
}
