/*
 * Byte-ordered input stream that seeks to absolute positions by marking the start of the
 * underlying stream and resetting to that mark when it moves backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(byte[] bArr) {
        super(bArr);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Logger2.error("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long position) throws IOException {
        int i = this.position;
        // A backward seek resets to 0 and skips the whole target; a forward seek skips only the
        // gap, so at 10, seeking 25 skips 15.
        if (i > position) {
            this.position = 0;
            this.stream.reset();
        } else {
            position -= i;
        }
        skipFully((int) position);
    }
}
