package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * A data source that failed to release what it held open (LazyOpenInputStream.close): the cause and
 * media3's reason code.
 */
public final class ReleaseFailure extends DataSourceException {
    public ReleaseFailure(Throwable cause, int reason) {
        super(cause, reason);
    }
}
