package unnamed;

import android.animation.Animator;
import android.os.Handler;

/**
 * An animator whose start waits: DelayedStarter (kind 0, on a worker) sleeps until 3.5 s after
 * startTime, then, unless cancelled, posts the start (kind 1) to the handler.
 */
public final class DelayedAnimation {
    public final Animator animator;
    public final Handler handler;
    public long startTime;
    public volatile boolean cancelled;

    public DelayedAnimation(Animator animator, Handler handler, long startTime) {
        this.animator = animator;
        this.handler = handler;
        this.startTime = startTime;
    }
}
