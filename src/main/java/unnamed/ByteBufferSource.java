package unnamed;

import java.nio.ByteBuffer;

/**
 * A camera image's plane over a byte buffer (ThreePlaneImage's three planes, each as wide as the image): its row
 * stride, a pixel stride of 1. The two constructors take the same values in either order.
 */
public final class ByteBufferSource implements BufferSource {
    public final int rowStride;
    public final ByteBuffer bytes;

    public ByteBufferSource(int rowStride, ByteBuffer bytes) {
        this.rowStride = rowStride;
        this.bytes = bytes;
    }

    public ByteBufferSource(ByteBuffer bytes, int rowStride) {
        this(rowStride, bytes);
    }

    @Override
    public int length() {
        return rowStride;
    }

    @Override
    public ByteBuffer buffer() {
        return bytes;
    }

    @Override
    public int offset() {
        return 1;
    }
}
