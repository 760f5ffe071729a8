/*
 * A frame callback that resumes a suspended coroutine with the unit value on the next
 * Choreographer frame. The frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final CancellableContinuationImpl continuation;

    public ChoreographerFrameCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CancellableContinuationImpl task = this.continuation;
        // Resume only while the continuation is still waiting.
        if (task.isActive()) {
            task.resumeWith(UnitValue.INSTANCE);
        }
    }
}
