package unnamed;

import android.os.Handler;

/**
 * A Handler in a wrapper (R8's name): TrackSelectionController keeps its Handler as `a` and posts
 * delayed work on it; WrappingExecutor's kind 0 is an Executor over one, whose execute hands each
 * runnable to `e`, i.e. posts it to the handler's thread.
 */
public final class ny8 {
    public final Handler a;

    public ny8(Handler a) {
        this.a = a;
    }

    /** Posts the runnable to run on the handler's thread; false when its looper has quit. */
    public final boolean e(Runnable runnable) {
        return this.a.post(runnable);
    }
}
