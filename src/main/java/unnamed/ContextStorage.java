/*
 * Adapts media3's DefaultDataSource, built from the context and a network source, to Closeable2.
 * Listener registration, open, getUri and the response headers pass straight through, while read
 * and close turn plain IOExceptions into the types their signatures allow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The media storage a context reads from (AttachmentResolver.getStorage): local files, content and
 * assets through the context, anything else through the given network source (media3's
 * DefaultDataSource). Read and close failures come out as Closeable2 gives them.
 */
public final class ContextStorage implements Closeable2 {
    private final DefaultDataSource source;

    public ContextStorage(Context context, DataSource network) {
        this.source = new DefaultDataSource(context, network);
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        source.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        // Returns whatever length DefaultDataSource reports for the spec, and open failures
        // propagate unchanged.
        return source.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws DataSourceException {
        try {
            return source.read(buffer, offset, length);
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }

    @Override
    public void close() throws CloseFailure {
        try {
            source.close();
        } catch (IOException e) {
            // Any close failure becomes a CloseFailure with the unspecified I/O code, the same
            // code that read uses.
            throw new CloseFailure(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
    }
}
