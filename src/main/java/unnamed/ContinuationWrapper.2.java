package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Adds no behaviour; passes the continuation and context straight to Continuation3.
 */
public final class ContinuationWrapper extends ContinuationImpl {
    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
