/*
 * Reads a data source's whole content into a byte array, in reads of up to 16384 bytes, and grows
 * the array as needed. Unless the load is cancelled, it stores an exact-length copy in result.
 * cancelLoad may run on another thread, and load checks the volatile flag before each read. buffer
 * must be set before load runs, because its length is read on the first pass.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoadTask extends LoadableChunk {
    public byte[] buffer;
    public volatile boolean cancelled;
    public byte[] result;

    public ByteArrayLoadTask(Closeable2 source, DataSpec loadSpec, int kind, Format holder, int flags, Object tag, long start, long end, String label) {
        super(source, loadSpec, kind, holder, flags, tag, start, end, label);
    }

    @Override
    public final void load() throws UnsupportedEncodingException, DataSourceException, ParserException, IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int read = 0;
            int total = 0;
            // The loop stops on -1 (end of input) or on cancellation. A read that has already
            // started finishes before the flag is seen.
            while (read != -1 && !this.cancelled) {
                byte[] bytes = this.buffer;
                // Grow by one chunk whenever the next read may not fit.
                if (bytes.length < total + 16384) {
                    // Example with a 0-length buffer: it grows to 16384. After one full read,
                    // total is 16384, so it grows to 32768 before the next read.
                    bytes = Arrays.copyOf(bytes, bytes.length + 16384);
                    this.buffer = bytes;
                }
                read = this.dataSource.read(bytes, total, 16384);
                // The -1 end marker is not added, so total counts only real bytes.
                if (read != -1) {
                    total += read;
                }
            }
            if (!this.cancelled) {
                // Trims the spare capacity. A cancelled load leaves result as it was.
                this.result = Arrays.copyOf(this.buffer, total);
            }
        } finally {
            // Runs even when open or read throws, so the source is closed on every path.
            ByteUtils.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
