package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DelayedResults {
    /**
     * The value of [deferred] once it is there, or [fallback] when it is not within [timeoutMillis].
     * DelayedResultContinuation is its frame: it keeps nothing across the wait, and a resumed frame hands back the
     * value it was resumed with.
     */
    @JvmStatic
    fun await(deferred: Deferred<*>?, fallback: Any?, timeoutMillis: Long, continuation: Continuation<Any?>): Any? {
        if (continuation is DelayedResultContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            withTimeoutOrNull(timeoutMillis) { deferred!!.await() } ?: fallback
        }.startCoroutineUninterceptedOrReturn(DelayedResultContinuation(continuation))
    }
}
