package unnamed;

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
}
