package unnamed;

import androidx.camera.core.ImageProxy;

/** A camera image whose close is reported to a Releasable: CameraX's ImageProxy. */
public interface ImageBase extends ImageProxy {
}
