package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend function's frame (Continuation2, the standard library's ContinuationImpl) under the name three first-commit
 * Java frames extend (FlowContinuation2, LambdaContinuation, ResultContinuation). (The Kotlin files read SuspendFrame
 * as the plain continuation type: unnamed.functions.SuspendFrame.)
 */
public abstract class SuspendFrame extends Continuation2 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
