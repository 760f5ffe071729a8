package unnamed;

import androidx.camera.core.impl.SurfaceConfig;
import android.util.Size;

/**
 * A surface whose width and height are fixed when it is constructed.
 */
public final class SizedSurface extends SurfaceBase {
    public final Object lock;
    public final int width;
    public final int height;
    public final Viewport viewport;

    public SizedSurface(final SurfaceConfig surfaceConfig, final Size size, final Viewport viewport) {
        super(surfaceConfig);
        this.lock = new Object();
        // Without an explicit size, the dimensions are copied from the inherited delegate once.
        // Later changes to the delegate are not seen.
        if (size == null) {
            this.width = delegate.getWidth();
            this.height = delegate.getHeight();
        }
        else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.viewport = viewport;
    }

    @Override
    public final Viewport getViewport() {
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
