package unnamed;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A job run over a resource that is closed once the job ends, as Kotlin's use closes it (CoroutineContinuation2 is
 * the frame of collectResource): a search subscription of the core handed to the job that collects it
 * (BackgroundJobCoroutine 7). Reading chosen: nothing else calls it; the frame keeps the job, the resource and a value.
 */
public final class DistanceScores {
    private DistanceScores() {
    }

    /** Runs [collector] on [resource], then closes it (also when the job fails); what the job returned. */
    public static Object collectResource(AutoCloseable resource, BackgroundJobCoroutine collector, Continuation continuation) {
        CoroutineContinuation2 frame;
        if (continuation instanceof CoroutineContinuation2 resumed && (resumed.labelBits & Integer.MIN_VALUE) != 0) {
            resumed.labelBits -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new CoroutineContinuation2(continuation);
        }
        Object value;
        try {
            if (frame.labelBits == 0) {
                frame.resource = resource;
                frame.collector = collector;
                frame.labelBits = 1;
                value = collector.invoke(resource, frame);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                resource = frame.resource;
                ResultKt.throwOnFailure(frame.result);
                value = frame.result;
            }
        } catch (Throwable failure) {
            AutoCloseableKt.closeFinally(resource, failure);
            throw failure;
        }
        frame.value = value;
        AutoCloseableKt.closeFinally(resource, null);
        return value;
    }
}
