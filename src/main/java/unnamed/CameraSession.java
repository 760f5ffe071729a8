package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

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

    /**
     * The device's capture session that still captures go to (StillCaptureControl's submit), set by the open step
     * once the session is configured.
     */
    public CameraCaptureSession deviceSession;

    /**
     * Readiness (StillCaptureControl's flush awaits it): completed with true by the open step once the capture
     * session is configured, with false when the session closed or failed before that.
     */
    public final CompletableDeferred<Boolean> ready = CompletableDeferredKt.CompletableDeferred((Job) null);

    /** The open step's end: the configured session takes the captures from now on, and the camera is ready. */
    public void onConfigured(CameraCaptureSession session) {
        synchronized (stateLock) {
            deviceSession = session;
        }
        ready.complete(true);
    }

    /** The session closed (or failed to configure): no capture goes to it, and a camera not ready yet never is. */
    public void onClosed() {
        synchronized (stateLock) {
            deviceSession = null;
        }
        ready.complete(false);
    }

    /**
     * Submits one still capture to the device's session: [result] gets the capture's total result, or the failure's
     * reason as an error. Throws when no session is open or the device refuses the request.
     */
    public void capture(CaptureRequest request, CompletableDeferred<Object> result) throws CameraAccessException {
        CameraCaptureSession session;
        synchronized (stateLock) {
            session = deviceSession;
        }
        if (session == null) {
            throw new IllegalStateException("No capture session is open");
        }
        session.capture(request, new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult total) {
                result.complete(total);
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure failure) {
                result.completeExceptionally(new IllegalStateException("Capture failed, reason " + failure.getReason()));
            }
        }, null);
    }
}
