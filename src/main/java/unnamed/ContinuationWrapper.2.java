package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Adds no behaviour; passes the continuation and context straight to Continuation3.
 */
public final class ContinuationWrapper extends Continuation3 {
    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
