/*
 * Frame backed by three ByteBuffers that reports the width and height it was given.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ThreePlaneImage extends ImageBase {
    public final int height;
    public final BufferSource[] planes;
    public final int width;

    public ThreePlaneImage(androidx.camera.core.ImageProxy frameSource, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2) {
        super(frameSource);
        // The first plane uses the (int, ByteBuffer) constructor and the other two use
        // (ByteBuffer, int), all with the width; getPlanes returns this same array every time.
        this.planes = new BufferSource[]{new ByteBufferSource(i, byteBuffer), new ByteBufferSource(byteBuffer2, i), new ByteBufferSource(byteBuffer3, i)};
        this.width = i;
        this.height = i2;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final BufferSource[] getPlanes() {
        return this.planes;
    }
}
