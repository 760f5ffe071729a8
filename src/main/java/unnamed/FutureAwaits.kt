package unnamed

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A worker's future awaited from a state machine with its own continuation (MultiTaskCoroutine
 * kind 17, the worker's foreground info): cancelling the wait cancels the future
 * (concurrent-futures' await).
 */
object FutureAwaits {
    @JvmStatic
    fun awaitWith(
        future: ListenableFuture<*>,
        @Suppress("UNUSED_PARAMETER") worker: Any?,
        continuation: Continuation<Any?>,
    ): Any? = suspend { future.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
