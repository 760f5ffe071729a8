package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's frame as the Kotlin compiler writes one (the standard library's ContinuationImpl), under the
 * name the first commit's frames extend. COROUTINE_SUSPENDED is the marker of a suspended call, as the jobs' frames
 * (DeleteMessageJob, FloatAnimationJob2, ...) read it.
 */
public abstract class Continuation3 extends ContinuationImpl {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public Continuation3(Continuation completion) {
        super(completion);
    }

    public Continuation3(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
