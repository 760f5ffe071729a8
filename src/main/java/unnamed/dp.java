package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;
import java.nio.ByteBuffer;

/**
 * An image of an app image reader (fp) as a camera image (camera-core's AndroidImageProxy,
 * package-private in the library, under R8's name): the Image's size, format, crop and planes,
 * and its timestamp as the image info; closing it closes the Image.
 */
public final class dp implements eh4 {
    private final Image image;
    private final PlaneProxy[] planes;
    private final ImageInfo info;

    public dp(Image image) {
        this.image = image;
        Image.Plane[] source = image.getPlanes();
        this.planes = new PlaneProxy[source == null ? 0 : source.length];
        for (int i = 0; i < this.planes.length; i++) {
            Image.Plane plane = source[i];
            this.planes[i] = new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return plane.getRowStride();
                }

                @Override
                public int getPixelStride() {
                    return plane.getPixelStride();
                }

                @Override
                public ByteBuffer getBuffer() {
                    return plane.getBuffer();
                }
            };
        }
        // No rotation, an identity sensor transform, and no flash state known (0).
        this.info = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        this.image.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.info;
    }

    @Override
    public Image getImage() {
        return this.image;
    }
}
