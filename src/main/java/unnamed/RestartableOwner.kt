package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspending [block] that each [execute] runs anew on its argument. RestartableSuspend is execute's frame: it keeps
 * nothing across the block's suspension, and a resumed frame hands back the block's result.
 */
class RestartableOwner(private val block: suspend (Any?) -> Any?) {
    fun execute(argument: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is RestartableSuspend && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend { block(argument) }.startCoroutineUninterceptedOrReturn(RestartableSuspend(this, continuation))
    }
}
