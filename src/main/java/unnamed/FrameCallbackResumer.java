package unnamed;

import android.view.Choreographer;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameCallbackResumer(CancellableContinuation continuation, FrameClockHost clock, Function1 block) {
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
            result = this.block.invoke(nanos);
        } catch(Throwable error) {
            result = new Result.Failure(error);
        }

        this.continuation.resumeWith(result);
    }
}
