/*
 * A ByteArrayOutputStream that returns its internal buffer directly instead of the copy
 * toByteArray makes. Only the first size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteArrayOutputStream(int i) {
        super(i);
    }
}
