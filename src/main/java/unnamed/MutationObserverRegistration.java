package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/**
 * kotlinx.coroutines' yield for a coroutine frame that passes its own continuation (RetryingEmitter.kt):
 * gives the thread to other coroutines, suspending until it is dispatched again.
 */
public final class MutationObserverRegistration {
    private MutationObserverRegistration() {
    }

    public static Object yieldNow(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
