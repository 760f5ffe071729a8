package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The predicate that DelayedCheckContinuation hands to firstOrNull (its only kind, 1): each element
 * is taken once [timeoutMillis] have passed, so the check is the delayed one that the caller's name
 * tells of. Called with the collector's continuation, as firstOrNull calls its predicate.
 */
class TimeoutFlag(
    private val timeoutMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { delay(timeoutMillis); true }.startCoroutineUninterceptedOrReturn(continuation)
}
