package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A data stream over bytes that keeps its read position (SeekableByteOrderedDataInputStream seeks
 * by resetting the stream and skipping forward from it).
 */
public class ByteOrderedDataInputStream {
    public final DataInputStream stream;
    public int position;

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this.stream = new DataInputStream(inputStream);
        this.position = 0;
    }

    /** Skips exactly count bytes, or throws EOFException when the stream ends first. */
    public final void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) this.stream.skip(count - skipped);
            if (step <= 0) {
                // skip may return 0 before the end: one read tells the end apart.
                if (this.stream.read() == -1) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        this.position += skipped;
    }
}
