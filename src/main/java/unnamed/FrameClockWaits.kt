package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The frame clock's withFrameNanos for a coroutine class that passes its own continuation
 * (SuspendInvoker, ProviderLaunchContinuation, MultiTaskCoroutine, Nip05LookupJob): runs [onFrame]
 * at the next frame; its result, or COROUTINE_SUSPENDED.
 */
fun MonotonicFrameClock.awaitFrame(continuation: Continuation<*>, onFrame: (Long) -> Any?): Any? =
    FrameClocks.withFrameNanos(this, continuation, onFrame)

/** A coroutine context's frame clock (MessageSyncJob, MessageReadSync, SuspendTask6, ProfileStateSyncer). */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = FrameClocks.of(context)

/** The same wait from a suspend function: runs [onFrame] at the next frame and gives its result. */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
