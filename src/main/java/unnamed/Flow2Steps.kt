@file:JvmName("Flow2Steps")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow2.collectWithState's body: each of [steps] run in turn, handed its index, the next one only once the one before
 * has finished. IteratorContinuation is its frame: it keeps the iterator and the index of the step that runs across
 * that step's suspension, and a resumed frame hands back what the last step ended with.
 */
fun collectWithState(steps: Iterable<suspend (Int) -> Any?>?, continuation: Continuation<Any?>): Any? {
    if (continuation is IteratorContinuation && continuation.label and Int.MIN_VALUE != 0) {
        CoroutineHelpers.throwOnFailure(continuation.result)
        return continuation.result
    }
    val frame = IteratorContinuation(continuation)
    return suspend {
        val iterator = steps!!.iterator()
        frame.iterator = iterator
        frame.index = 0
        while (iterator.hasNext()) {
            iterator.next()(frame.index)
            frame.index++
        }
    }.startCoroutineUninterceptedOrReturn(frame)
}
