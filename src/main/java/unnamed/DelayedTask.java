package unnamed;

public final class DelayedTask extends DelayedTask2 {
    public final PendingContinuation action;
    public final EventLoop target;

    /**
     * The delay j is handed to DelayedTask2 unchanged.
     */
    public DelayedTask(EventLoop eventLoop, long j, PendingContinuation pendingContinuation) {
        super(j);
        this.target = eventLoop;
        this.action = pendingContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Resumes action on target.
        this.action.resumeOn(this.target);
    }

    @Override
    public final String toString() {
        // Base description followed by the continuation's text.
        return super.toString() + this.action;
    }
}
