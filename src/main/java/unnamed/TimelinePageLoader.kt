package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MultiTaskCoroutine kind 2's load, run on the IO dispatcher: the subscription's next timeline
 * page, null once there is none (the binding's `next`).
 * Called as a suspend block (receiver, continuation), as withContext calls it.
 */
class TimelinePageLoader(
    private val source: TimelineSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { source.next() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
