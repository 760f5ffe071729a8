package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** One step of a transfer: its work, and the step that follows it (null for the last). */
class TransferStep(@JvmField val next: TransferStep?, private val work: suspend () -> Unit) {
    suspend fun run() = work()
}

/**
 * Runs a transfer's steps one after another, from [first]. TransferContinuation is [transfer]'s frame: it keeps
 * the running step across the step's suspension, and a resumed frame hands back the result it was resumed with.
 */
class TransferRunner(@JvmField val first: TransferStep?) {
    /** Runs the steps from [step] (from [first] when null) to the last. */
    fun transfer(continuation: Continuation<Any?>, step: TransferStep?): Any? {
        if (continuation is TransferContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = TransferContinuation(this, continuation)
        return suspend {
            var current = step ?: first
            while (current != null) {
                frame.savedStep = current
                current.run()
                current = current.next
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}
