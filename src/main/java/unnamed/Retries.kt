package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The retry helper of MultiTaskCoroutine's notification post (the reply worker's failure text on the
 * notification): [block] up to [times] attempts until it returns true, waiting [delayMillis] after each
 * failed one, as ChatNotificationManager.prefetchWorker's loop does; true when an attempt succeeded.
 * Called in its compiled form, with the caller's continuation.
 */
object Retries {
    @JvmStatic
    fun retry(times: Int, delayMillis: Long, block: () -> Any?, completion: Continuation<Any?>): Any? =
        suspend {
            var done = false
            var attempt = 0
            while (!done && attempt < times) {
                done = block() == true
                attempt++
                if (!done && attempt < times) {
                    delay(delayMillis)
                }
            }
            done
        }.startCoroutineUninterceptedOrReturn(completion)
}
