/*
 * Runnable whose kind picks its step. Kind 0 starts a new pool with at most one thread, zero core
 * threads and zero keep-alive, and runs a kind-1 copy there. Any other kind posts ActionTask kind
 * 1 through MiscUtils.post with MAIN_THREAD.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextRunnable(Context context2, byte b) {
        this.kind = b;
        this.context = context2;
    }

    @Override
    public final void run() {
        Context context2 = this.context;
        switch (this.kind) {
            case 0:
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ContextRunnable(context2, (byte) 1));
                return;
            default:
                MiscUtils.post(context2, new ActionTask((byte) 1), MiscUtils.MAIN_THREAD, false);
                return;
        }
    }
}
