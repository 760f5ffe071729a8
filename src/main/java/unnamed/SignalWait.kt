package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MultiTaskCoroutine kind 15's wait for the recording's completion signal (within its 400 ms
 * limit). Called as a suspend block (receiver, continuation).
 */
class SignalWait(
    private val signal: CompletableDeferred<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { signal.await() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
