package unnamed;

import java.util.concurrent.atomic.AtomicReference;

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

    /** The session a closer watches: the handle its requests currently go through (null before it opens). */
    public static final class Session {
        public final AtomicReference<SessionHandle> handle = new AtomicReference<>();
    }
}
