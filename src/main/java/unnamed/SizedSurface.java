/*
 * Image proxy that forwards to a wrapped image but reports its own width, height and image info.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import android.util.Size;

public final class SizedSurface extends ForwardingImageProxy {
    public final Object lock;
    public final int width;
    public final int height;
    public final ImageInfo viewport;

    /**
     * A null size falls back to the wrapped image's dimensions, so the reported size matches the
     * image unless a size is given.
     */
    public SizedSurface(final ImageProxy surfaceConfig, final Size size, final ImageInfo viewport) {
        super(surfaceConfig);
        this.lock = new Object();
        if (size == null) {
            this.width = mImage.getWidth();
            this.height = mImage.getHeight();
        }
        else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.viewport = viewport;
    }

    @Override
    public final ImageInfo getImageInfo() {
        // Returns the supplied info, not the wrapped image's.
        return this.viewport;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
