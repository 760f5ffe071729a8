package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

/**
 * A camera image over another (CameraX's ForwardingImageProxy: its close closes the image it wraps and is reported
 * to the close listeners, a Releasable's release among them); ThreePlaneImage replaces its planes and size.
 */
public abstract class ImageBase extends ForwardingImageProxy {
    protected ImageBase(ImageProxy image) {
        super(image);
    }
}
