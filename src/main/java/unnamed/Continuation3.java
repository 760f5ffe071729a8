package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend function's frame (Continuation2: the standard library's ContinuationImpl) under the other name the
 * first commit's frames extend. COROUTINE_SUSPENDED is the marker of a suspended call, as the jobs' frames
 * (DeleteMessageJob, FloatAnimationJob2, ...) read it.
 */
public abstract class Continuation3 extends Continuation2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public Continuation3(Continuation completion) {
        super(completion);
    }

    public Continuation3(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
