package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final PendingContinuation continuation;
    public final ay3 block;

    public FrameCallbackResumer(PendingContinuation continuation, FrameClockHost clock, ay3 block) {
        super();
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long nanos) {
        Object result;
        // A failure in block is wrapped in dv7 instead of thrown, so the continuation is always
        // resumed once per frame.
        try {
            result = this.block.c(nanos);
        } catch(Throwable error) {
            result = new dv7(error);
        }

        this.continuation.resumeWith(result);
    }
}
