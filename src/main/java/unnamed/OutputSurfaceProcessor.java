package unnamed;

import androidx.camera.core.SurfaceProcessor;

/** The processor a dual-surface node feeds its output surfaces to: CameraX's SurfaceProcessor. */
public interface OutputSurfaceProcessor extends SurfaceProcessor {
}
