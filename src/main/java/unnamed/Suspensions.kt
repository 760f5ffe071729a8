package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/** The owner of SuspendResultContinuation's frame. */
object Suspensions {
    /**
     * The value of [deferred] once it completes; with [timeoutMillis], null when it has not completed by then (it keeps
     * running). SuspendResultContinuation is its frame, which re-enters with the arguments null and hands back what it
     * was resumed with. Reading chosen: nothing calls it; the owner's name and its two arguments decide it.
     */
    @JvmStatic
    fun await(deferred: Deferred<*>?, timeoutMillis: Long?, continuation: Continuation<*>): Any? {
        if (continuation is SuspendResultContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend { if (timeoutMillis == null) deferred!!.await() else withTimeoutOrNull(timeoutMillis) { deferred!!.await() } }
            .startCoroutineUninterceptedOrReturn(SuspendResultContinuation(continuation))
    }

    /** The coroutine of [continuation] yields its thread (kotlinx's yield); ValueCombiner.refresh moves on to its next source so. */
    @JvmStatic
    fun yieldNow(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { kotlinx.coroutines.yield() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
