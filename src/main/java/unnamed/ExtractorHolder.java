package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * What LruMap's one-value constructor takes and does not use. Its other callers (CameraPipeFactory,
 * ConnectionEventReporter) are left out; their members are not written.
 * Made with a kind alone (AttachmentResolver's media storage, kind 25) it is the network source
 * factory: getStorage gives a new source over HTTP(S), media3's DefaultHttpDataSource.
 */
public final class ExtractorHolder {
    public ExtractorHolder() {
    }

    public ExtractorHolder(byte kind) {
    }

    /** The one value held for kind (SdrOnlyDynamicRangeSupport's instance, kind 29). */
    public Object value;

    public ExtractorHolder(Object value, byte kind) {
        this.value = value;
    }

    public DataSource getStorage() {
        return new DefaultHttpDataSource.Factory().createDataSource();
    }
}
