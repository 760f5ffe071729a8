package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

/**
 * The HTTP/2 frame reader that DispatchTask 4 (OkHttp's connection reader loop) reads from: OkHttp's Http2Reader with
 * the handler its frames go to (the connection's ReaderRunnable, which applies settings, data and resets).
 */
public final class FrameReader implements Closeable {
    private final Http2Reader reader;
    private final Http2Reader.Handler handler;

    public FrameReader(Http2Reader reader, Http2Reader.Handler handler) {
        this.reader = reader;
        this.handler = handler;
    }

    /**
     * Reads the next frame and hands it to the reading task when it handles frames itself, else to this reader's
     * handler; false at the end of the input.
     */
    public boolean nextFrame(boolean requireSettings, Object readingTask) throws IOException {
        return reader.nextFrame(requireSettings, readingTask instanceof Http2Reader.Handler own ? own : handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
