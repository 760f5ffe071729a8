package unnamed;

import android.view.Choreographer;
import kotlin.Unit;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final CancellableTask continuation;

    public ChoreographerFrameCallback(CancellableTask continuation) {
        this.continuation = continuation;
    }

    /**
     * Frame time is not passed on; the task resumes with Unit as a plain signal.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        CancellableTask task = this.continuation;
        // Resume only while the continuation is still waiting.
        if (task.getState() instanceof IncompleteState) {
            task.resumeWith(Unit.INSTANCE);
        }
    }
}
