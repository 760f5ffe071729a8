/*
 * InputStream adapter over a Closeable2 source. The source is given dataSource through c on the
 * first read and is closed at most once. All three read overloads go through read(b, off, len);
 * the single-byte form reuses a one-byte buffer.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.common.ParserException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class LazyOpenInputStream extends InputStream {
    public boolean started = false;
    public boolean closed = false;
    public final Closeable2 source;
    public final cn2 dataSource;
    public final byte[] buffer;

    public LazyOpenInputStream(Closeable2 source, cn2 dataSource) {
        this.source = source;
        this.dataSource = dataSource;
        this.buffer = new byte[1];
    }

    @Override
    public final void close() throws NetworkException, CloseFailure, ReleaseFailure, WrappedException, WrappedException2 {
        // The closed flag keeps the source from being closed twice; closing before any read still
        // closes the source.
        if (!this.closed) {
            this.source.close();
            this.closed = true;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws UnsupportedEncodingException, DataSourceException, ParserException {
        // Any read after close fails the Preconditions2.p check.
        Preconditions2.p(!this.closed);
        // the source is opened lazily on the first read
        if (!this.started) {
            this.source.c(this.dataSource);
            this.started = true;
        }
        int read = this.source.read(b, off, len);
        return read;
    }

    @Override
    public final int read(byte[] b) throws UnsupportedEncodingException, DataSourceException, ParserException {
        return this.read(b, 0, b.length);
    }

    @Override
    public final int read() throws UnsupportedEncodingException, DataSourceException, ParserException {
        // Masking with 255 makes a 0xFF byte return 255 rather than -1, so -1 keeps meaning end of
        // stream.
        return this.read(this.buffer, 0, this.buffer.length) == -1 ? -1 : this.buffer[0] & 255;
    }
}
