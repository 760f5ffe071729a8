package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's frame as the Kotlin compiler writes one (the standard library's ContinuationImpl), under the
 * name the first commit's Java frames extend. (The first commit's Kotlin files read Continuation2 as the plain
 * continuation type: unnamed.functions.Continuation2.)
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Continuation2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
