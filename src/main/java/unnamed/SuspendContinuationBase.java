package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function's frame (Continuation2, the standard library's ContinuationImpl), as SuspendSourceContinuation extends it. */
public abstract class SuspendContinuationBase extends Continuation2 {
    public SuspendContinuationBase(Continuation completion) {
        super(completion);
    }
}
