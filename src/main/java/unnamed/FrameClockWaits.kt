package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation

/**
 * The frame clock's withFrameNanos for a coroutine class that passes its own continuation
 * (SuspendInvoker, ProviderLaunchContinuation, MultiTaskCoroutine, Nip05LookupJob): runs [onFrame]
 * at the next frame; its result, or COROUTINE_SUSPENDED.
 */
fun MonotonicFrameClock.awaitFrame(continuation: Continuation<*>, onFrame: (Long) -> Any?): Any? =
    FrameClocks.withFrameNanos(this, continuation, onFrame)
