package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The first commit's name of Kotlin's ContinuationImpl (a suspend function's frame), as its frames extend it. */
public abstract class ContinuationSuspend extends ContinuationImpl {
    public ContinuationSuspend(Continuation completion) {
        super(completion);
    }

    public ContinuationSuspend(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
