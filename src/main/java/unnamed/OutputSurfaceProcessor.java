package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceProcessor;

/**
 * The processor a dual-surface node feeds its output surfaces to: CameraX's SurfaceProcessor, in the node's own form
 * whose output step throws no ProcessingException (the node hands each surface on from a future's callback,
 * AttachmentResolver.onSuccess, where nothing catches one).
 */
public interface OutputSurfaceProcessor extends SurfaceProcessor {
    @Override
    void onOutputSurface(SurfaceOutput surfaceOutput);
}
