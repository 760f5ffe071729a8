package unnamed;

import androidx.media3.datasource.DataSpec;

/**
 * The data spec that a LazyOpenInputStream opens its source with on the first read
 * (Closeable2.c): media3's DataSpec, held under the name the stream stores it by.
 */
public final class cn2 {
    public final DataSpec spec;

    public cn2(DataSpec spec) {
        this.spec = spec;
    }
}
