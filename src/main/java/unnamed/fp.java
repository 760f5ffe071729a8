package unnamed;

import android.media.ImageReader;

/**
 * An image reader as CameraX holds it (its AndroidImageReaderProxy, package-private in the
 * library, under R8's name): the ImageReader that EditorUtils.createImageReaderHolder creates.
 */
public final class fp {
    public final ImageReader reader;

    public fp(ImageReader reader) {
        this.reader = reader;
    }
}
