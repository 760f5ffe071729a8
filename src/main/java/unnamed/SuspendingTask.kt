package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspending actions under their keys, in the order given: [execute] hands its value to each in turn, the next only
 * once the one before has taken it. SuspendContinuation15 is execute's frame: it keeps the index, key and action of
 * the one that runs across its suspension.
 */
class SuspendingTask(private val actions: List<Pair<Serializable, SuspendableAction>>) {
    fun execute(value: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendContinuation15 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendContinuation15(this, continuation)
        return suspend {
            actions.forEachIndexed { index, (key, action) ->
                frame.savedIndex = index
                frame.savedKey = key
                frame.savedState = action
                action.runSuspending(value)
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}
