package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * An in-memory output stream bounded by a byte limit (ImageDecoder2.compressToLimit's
 * maxEncodedBytes): a write that would pass the limit throws OutputLimitException and writes
 * nothing; exactly the limit is accepted. The written bytes stay readable in buffer.
 */
public final class ExposedByteStream extends OutputStream {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final int limit;

    public ExposedByteStream(int limit) {
        this.limit = limit;
    }

    @Override
    public void write(int b) throws OutputLimitException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws OutputLimitException {
        if (len > limit - buffer.size()) {
            throw new OutputLimitException("encoded image exceeds " + limit + " bytes");
        }
        buffer.write(b, off, len);
    }
}
