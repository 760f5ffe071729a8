package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * A hot flow's values handed to a collector for as long as the collecting coroutine lives. SuspendingContinuation5
 * is the frame of [a], which never returns: it ends only by cancellation or a failure, which a resumed frame
 * rethrows. Reading chosen (no file creates it): the flow is a SharedFlow, the first argument the collector, the
 * second not read.
 */
class nr8(@JvmField val flow: SharedFlow<Any?>) {
    fun a(collector: Any?, unused: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendingContinuation5 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            throw IllegalStateException("a hot flow's collection ended")
        }
        @Suppress("UNCHECKED_CAST")
        val sink = collector as FlowCollector<Any?>
        val body: suspend () -> Nothing = { flow.collect(sink) }
        return body.startCoroutineUninterceptedOrReturn(SuspendingContinuation5(this, continuation))
    }
}
