package unnamed;

import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;

/** A plane of bytes: its buffer, its length (a camera plane's row stride) and offset (its pixel stride). */
public interface BufferSource extends ImageProxy.PlaneProxy {

    int length();

    ByteBuffer buffer();

    int offset();

    /** As a camera image's plane (ThreePlaneImage): the row stride is the length. */
    @Override
    default int getRowStride() {
        return length();
    }

    /** As a camera image's plane: the pixel stride is the offset. */
    @Override
    default int getPixelStride() {
        return offset();
    }

    @Override
    default ByteBuffer getBuffer() {
        return buffer();
    }
}
