package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An item an [ItemProcessor]'s step is handed: its value. */
class ProcessedItem(@JvmField val value: Any?)

/**
 * Runs its [step] over items, one after another in their order ([b]). SuspendContinuation10 is b's frame: it keeps
 * the items' iterator and the item being processed across the step's suspension, and a resumed frame hands back the
 * result it was resumed with.
 */
class ItemProcessor(private val step: suspend (ProcessedItem) -> Unit) {
    fun b(items: Iterable<ProcessedItem>?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendContinuation10 && continuation.flags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendContinuation10(this, continuation)
        val iterator = (items ?: emptyList()).iterator()
        frame.iterator = iterator
        return suspend {
            while (iterator.hasNext()) {
                val item = iterator.next()
                frame.cursor = item
                step(item)
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}
