/*
 * Abstract byte source that reads a response body through an HTTP stream codec's buffered input.
 * Reads go straight to that input, and an I/O failure marks the carrier failed and ends the stream
 * before the error is rethrown. finishRead moves the codec from state 5 to 6, detaches the
 * timeout, and passes any non-empty header list to the client's keys.
 */
package unnamed;

import java.io.IOException;

public abstract class SourceWrapper implements ByteSource {
    public boolean closed;
    public final DelegatingTimeout sourceTimeout;
    public final HttpStreamCodec connection;
    public final RequestUrl timeout;

    public SourceWrapper(HttpStreamCodec connection, RequestUrl timeout) {
        timeout.getClass();
        this.connection = connection;
        this.timeout = timeout;
        // The wrapper forwards to the upstream timeout until finishRead replaces its delegate with
        // StreamTimeout.NONE.
        this.sourceTimeout = new DelegatingTimeout(((BufferedInput)connection.sourceHolder.delegate).upstream.timeout());
    }

    @Override
    public long readInto(long byteCount, Buffer2 sink) {
        HttpStreamCodec connection = this.connection;
        sink.getClass();
        try {
            return ((BufferedInput)connection.sourceHolder.delegate).readInto(byteCount, sink);
        } catch (Throwable ioError) {
            // the read may throw IOException without declaring it
            if (ioError instanceof IOException) {
                // Only I/O failures mark the carrier failed and finish the read, while other
                // throwables pass through with the state unchanged.
                HttpStreamCodec connection2 = this.connection;
                connection2.carrier.markFailed();
                this.finishRead(HttpStreamCodec.FALLBACK_HEADERS);
            }
            throw ioError;
        }
    }

    public final void finishRead(HeaderList error) {
        error.getClass();
        HttpStreamCodec connection = this.connection;
        // Calling again once the state is 6 does nothing, and any state other than 5 throws, for
        // example state 4 gives the message state: 4.
        if (connection.state == 6) return;
        if (connection.state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }
        DelegatingTimeout wrapper2 = this.sourceTimeout;
        StreamTimeout delegate = wrapper2.delegate;
        // The old delegate is detached first and then has its deadline and timeout cleared, so the
        // wrapper no longer forwards to it.
        wrapper2.delegate = StreamTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 6;
        // An empty header list skips delivery, and a missing client or missing keys also skips it
        // without error.
        if (error.size() > 0) {
            HttpClient client = connection.client;
            if (client != null) {
                Keys keys = client.keys;
                if (keys != null) {
                    HeaderReceiver.receive(keys, timeout, error);
                }
            }
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return sourceTimeout;
    }
}
