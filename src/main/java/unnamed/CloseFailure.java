package unnamed;

import androidx.media3.datasource.DataSourceException;

/** A data source that failed to close (LazyOpenInputStream.close): the cause and media3's reason code. */
public final class CloseFailure extends DataSourceException {
    public CloseFailure(Throwable cause, int reason) {
        super(cause, reason);
    }
}
