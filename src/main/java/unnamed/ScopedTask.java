package unnamed;

/**
 * The task that ExecutorScope's executor (WrappingExecutor, any kind but 0) hands to the scope's
 * sequential executor, built as ScopedTask(scope, runnable, 5), the one kind any file builds: the
 * runnable runs with the scope's threadLocalState set on that thread, so that the thread is known
 * to be the scope's while (and only while) the task runs; it is cleared after, also on a throw.
 */
public final class ScopedTask implements Runnable {
    public final ExecutorScope scope;
    public final Runnable runnable;
    public final byte kind;

    public ScopedTask(ExecutorScope scope, Runnable runnable, byte kind) {
        this.scope = scope;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThreadLocal state = this.scope.threadLocalState;
        state.set(Boolean.TRUE);
        try {
            this.runnable.run();
        } finally {
            state.remove();
        }
    }
}
