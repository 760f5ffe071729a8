package unnamed;

import java.util.function.Supplier;

public final class SessionCloser {
    public final Session session;

    public SessionCloser(Session session) {
        this.session = session;
    }

    /**
     * Closes the current session handle only on failure; on success it does nothing.
     */
    public final void closeIfFailed(boolean success) {
        if (!success) {
            ((SessionHandle) this.session.handle.get()).close();
        }
    }

    /** The session a closer watches: the camera's capture session, where CameraSession keeps it (under its lock). */
    public static final class Session {
        public final Supplier<SessionHandle> handle;

        public Session(CameraSession camera) {
            this.handle = () -> {
                synchronized (camera.stateLock) {
                    return camera.captureSession;
                }
            };
        }
    }
}
