/*
 * Executor that posts each task instead of running it: kind 0 posts to the handler of a supplied
 * HandlerExecutor, and kind 1 posts to a MainLooperHandler that the no-argument constructor
 * creates on the main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {

    public final byte kind;
    public final Object ctx;

    public MainExecutor(HandlerExecutor executor) {
        this.kind = 0;
        this.ctx = executor;
    }

    public MainExecutor() {
        this.kind = 1;
        this.ctx = new MainLooperHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((HandlerExecutor) this.ctx).handler.post(runnable);
                return;
            default:
                ((MainLooperHandler) this.ctx).post(runnable);
                return;
        }
    }
}
