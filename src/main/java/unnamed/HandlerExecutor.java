/*
 * Executor that runs each task by posting it to a Handler, using the main looper when built
 * without one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final Handler handler;

    public HandlerExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 0 ignores a failed post; kind 1 rejects the task when post returns false, as it
        // does once the handler's looper is quitting.
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                runnable.getClass();
                if (this.handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

    public HandlerExecutor(Handler handler) {
        this.kind = 1;
        handler.getClass();
        this.handler = handler;
    }
}
