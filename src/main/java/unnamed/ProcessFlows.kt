package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The owner of ProcessContinuation's frame. */
object ProcessFlows {
    /**
     * Collects [flow], handing each value to [action] in turn, and returns once the flow completes. ProcessContinuation
     * is its frame, which re-enters with the arguments null and hands back what it was resumed with. Reading chosen:
     * nothing calls it; the owner's name and its two arguments decide it.
     */
    @JvmStatic
    fun process(flow: Flow<*>?, action: (suspend (Any?) -> Unit)?, continuation: Continuation<*>): Any? {
        if (continuation is ProcessContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend { flow!!.collect { action!!(it) } }
            .startCoroutineUninterceptedOrReturn(ProcessContinuation(continuation))
    }
}
