package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * media3's DataSource under the name the storage providers (StorageProvider, DataSource.Factory's
 * copy) hand one out by.
 */
public interface Closeable2 extends DataSource {
}
