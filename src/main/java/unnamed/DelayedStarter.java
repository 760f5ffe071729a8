/*
 * Starts an animator after a fixed wait, with kind choosing the step. Kind 0 blocks, sleeping
 * until 3500 ms after the animation's start time. Then, unless the animation is cancelled, it
 * clears the animator's start delay and posts a kind 1 instance to the animation's handler. Kind 1
 * just starts the animator on whichever thread runs it.
 */
package unnamed;

public final class DelayedStarter implements Runnable {
    public final byte kind;
    public final DelayedAnimation animation;

    public DelayedStarter(DelayedAnimation delayedAnimation, byte kind) {
        this.kind = kind;
        this.animation = delayedAnimation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayedAnimation delayedAnimation = this.animation;
                // Waits until 3.5 s after the start time, then starts the animator on the handler.
                while (true) {
                    // The deadline is recomputed each pass. With a start of 10000 and now at
                    // 11000, it sleeps 2500 ms. An interrupt only restarts the wait.
                    long startAt = delayedAnimation.startTime + 3500;
                    long now = System.currentTimeMillis();
                    if (now >= startAt) {
                        // Cancellation is checked once, after the deadline, so a cancel during the
                        // wait stops the post.
                        if (!delayedAnimation.cancelled) {
                            delayedAnimation.animator.setStartDelay(0L);
                            delayedAnimation.handler.post(new DelayedStarter(delayedAnimation, (byte) 1));
                        }
                        return;
                    }
                    try {
                        Thread.sleep(startAt - now, 0);
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                this.animation.animator.start();
                return;
        }
    }
}
