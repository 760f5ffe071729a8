package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * The text cursor's blink job (SwitchableSuspendLambda 16 launches it into a LazyJobHolder's slot, kind 4), as
 * foundation's cursor animation runs it: the previous blink job is cancelled first, then the holder's cursor alpha is
 * 1 and 0 in turn, every 500 ms, until the job is cancelled (the field loses focus); the cursor is hidden then.
 * Built in the caller's form (previous job, holder, creation frame, kind); launch hands the block its own frame.
 */
class JobSwapLambda(
    private val previous: Job?,
    private val holder: LazyJobHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val blink: suspend () -> Unit = {
            previous?.cancelAndJoin()
            try {
                while (true) {
                    holder.alphaAnimation.set(1.0f)
                    delay(500)
                    holder.alphaAnimation.set(0.0f)
                    delay(500)
                }
            } finally {
                holder.alphaAnimation.set(0.0f)
            }
        }
        return blink.startCoroutineUninterceptedOrReturn(continuation)
    }
}
