package unnamed;

import androidx.camera.core.SurfaceOutput;

/** A camera output surface handed to a surface processor (AttachmentResolver.onSuccess): CameraX's SurfaceOutput. */
public interface OutputSurface extends SurfaceOutput {
}
