package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' Mutex under the name SuspendWrapper's owner has: [i] locks it for its owner, SuspendWrapper is
 * the lock's frame (it keeps the owner across the wait); a resumed frame hands back what it was resumed with.
 */
class ek : Mutex by Mutex() {
    fun i(owner: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendWrapper && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendWrapper(this, continuation)
        frame.state = owner
        return suspend { lock(owner) }.startCoroutineUninterceptedOrReturn(frame)
    }
}
