package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CompletableDeferred;

/**
 * A camera's 3A state (BootstrapCoroutine kind 0 builds its AE, AF and AWB request from it): the open capture session,
 * the flash mode, the flash setting, the torch and a preferred AE mode, read together under stateLock, the id of the
 * latest update, and the callers that wait for the update to be applied.
 */
public final class CameraSession {
    public final Object stateLock = new Object();
    public final Camera camera;
    public SessionHandle captureSession;
    public long activeRequestId;
    public int mode;
    public int flash;
    public boolean torch;
    public Integer exposure;
    public final Set<CompletableDeferred<Object>> pendingCallbacks = new LinkedHashSet<>();

    public CameraSession(CameraInfo info) {
        this.camera = new Camera(info);
    }

    /**
     * The AE mode for a flash mode (0 auto, 1 on, 2 off): the torch needs plain auto exposure (1), a preferred mode
     * wins over the flash mode, auto flash is 2 and forced flash 3.
     */
    public int computeAeMode(int mode, boolean torch, Integer exposure) {
        if (torch) {
            return 1;
        }
        if (exposure != null) {
            return exposure;
        }
        return mode == 0 ? 2 : mode == 1 ? 3 : 1;
    }

    /** The update failed: every waiting caller gets the error, and none waits any longer. */
    public void fail(Throwable error) {
        List<CompletableDeferred<Object>> callbacks;
        synchronized (stateLock) {
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (CompletableDeferred<Object> callback : callbacks) {
            callback.completeExceptionally(error);
        }
    }

    /** The camera the session runs on. */
    public static final class Camera {
        public final CameraInfo info;

        public Camera(CameraInfo info) {
            this.info = info;
        }
    }
}
