package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * kotlinx.coroutines' withTimeoutOrNull for a coroutine class that passes its own continuation
 * (DelayedCheckContinuation, MultiTaskCoroutine.kt's `ProcessingHandler.withTimeout`):
 * the block's result, or null when the time runs out.
 */
public final class TimeoutHelpers {
    private TimeoutHelpers() {
    }

    public static Object runWithTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
