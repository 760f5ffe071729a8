package unnamed;

/**
 * Why a camera session's update failed (BootstrapCoroutine kind 0: "Camera is not active." when the session has no
 * capture session); the session hands it to its waiting callers.
 */
public final class CameraError extends IllegalStateException {
    public final byte kind;

    public CameraError(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
