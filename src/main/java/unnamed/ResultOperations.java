package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Suspending reads of a result that another coroutine computes. */
public final class ResultOperations {
    private ResultOperations() {
    }

    /** The deferred's result, suspending until it is there (ResultContinuation5 is its frame). */
    public static Object awaitResult(Deferred deferred, Continuation completion) {
        return deferred.await(completion);
    }
}
