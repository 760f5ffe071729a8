package unnamed;

import java.io.IOException;

/**
 * One stream of an H2Connection as its settings tasks see it (OkHttp's Http2Stream, whose window is not public): the
 * bytes it may still send (ActionDispatcher 24 grows or shrinks it when the peer's initial window changes and wakes
 * the writers waiting on it) and its close with an error code (ActionDispatcher 23, when the listener fails).
 */
public final class H2Stream {
    public final int id;
    public final H2Connection connection;
    public long sendWindow;
    public H2ErrorCode errorCode;
    public IOException errorException;

    public H2Stream(int id, H2Connection connection, long sendWindow) {
        this.id = id;
        this.connection = connection;
        this.sendWindow = sendWindow;
    }

    /** Closes the stream with [code]: the peer is sent RST_STREAM, and waiting readers and writers wake to the error. */
    public void closeWith(H2ErrorCode code, IOException cause) throws IOException {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
        connection.streams.remove(id);
        connection.writer.rstStream(id, code);
    }
}
