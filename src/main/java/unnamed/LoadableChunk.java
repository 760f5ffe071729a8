package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

/**
 * media3's Chunk under the name ByteArrayLoadTask extends: the source, the spec, the data type, the
 * track format, the selection reason and data, and the start and end times hand on to the library's
 * chunk; the label is kept beside them.
 */
public abstract class LoadableChunk extends Chunk {
    public final String label;

    public LoadableChunk(DataSource source, DataSpec loadSpec, int kind, Format holder, int flags, Object tag, long start, long end, String label) {
        super(source, loadSpec, kind, holder, flags, tag, start, end);
        this.label = label;
    }
}
