package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * kotlinx.coroutines' withTimeoutOrNull and withTimeout for a coroutine class that passes its own
 * continuation (DelayedCheckContinuation, MultiTaskCoroutine.kt; NAMES.md, issue 4): the block's
 * result, or null (withTimeout: a TimeoutCancellationException) when the time runs out.
 */
public final class TimeoutHelpers {
    private TimeoutHelpers() {
    }

    public static Object runWithTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
