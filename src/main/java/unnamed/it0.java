package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A wait for the outcome of a request that comes later (ContinuationWrapper2 is the frame of c): a MediaSendOperation,
 * such as AccountRepository's readiness wait. Reading chosen: nothing else names it0; the frame keeps the operation,
 * so c awaits it once.
 */
public final class it0 {
    /** Suspends until [operation] completes; its value (its failure is thrown). */
    public Object c(MediaSendOperation operation, Continuation continuation) {
        ContinuationWrapper2 frame;
        if (continuation instanceof ContinuationWrapper2 resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new ContinuationWrapper2(this, continuation);
        }
        if (frame.label == 0) {
            frame.operation = operation;
            frame.label = 1;
            // The value, or the suspension marker until the frame is resumed with it.
            return operation.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
