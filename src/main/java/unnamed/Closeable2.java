package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import java.io.IOException;

/**
 * media3's DataSource under the name the storage providers (StorageProvider, DataSource.Factory's
 * copy) hand one out by. Its reads fail with DataSourceException and its close with CloseFailure, as
 * LazyOpenInputStream passes them on.
 */
public interface Closeable2 extends DataSource {
    @Override
    int read(byte[] buffer, int offset, int length) throws DataSourceException;

    @Override
    void close() throws CloseFailure;

    /** Opens the source on the held spec (LazyOpenInputStream's first read); the length it resolves. */
    default long c(cn2 spec) throws DataSourceException {
        try {
            return open(spec.spec);
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
    }
}
