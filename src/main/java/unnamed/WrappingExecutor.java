/*
 * Executor that forwards each Runnable according to kind. Kind 0 hands it to the ny8 target's e
 * method. Any other kind wraps it in a ScopedTask and submits it to the ExecutorScope's
 * dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public WrappingExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                ny8 queue = (ny8) this.target;
                queue.e(runnable);
                break;
            }
            default: {
                ExecutorScope scope = (ExecutorScope) this.target;
                // The dispatcher receives a ScopedTask carrying both scope and runnable, not the
                // raw Runnable.
                scope.dispatcher.execute(new ScopedTask(scope, runnable, (byte) 5));
                break;
            }
        }
    }
}
