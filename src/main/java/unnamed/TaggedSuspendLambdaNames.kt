package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The account sync and its route (TaggedSuspendLambda 0) for a frame that calls it with its own continuation. */
fun AccountOnboardingManager.syncAndNotify(continuation: Continuation<Any?>): Any? =
    suspend { syncAndNotify() }.startCoroutineUninterceptedOrReturn(continuation)

/** The image request of the prewarm (TaggedSuspendLambda 1) with its caller's continuation: the bitmap, or COROUTINE_SUSPENDED. */
fun ImageCache.requestBitmap(key: String, maxBytes: Long?, admission: Admission, markPrewarmed: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { requestBitmap(key, maxBytes, admission, markPrewarmed) }.startCoroutineUninterceptedOrReturn(continuation)

/** The operation's outcome awaited (TaggedSuspendLambda 2 sends the operation that its factory makes and waits for it). */
fun MediaSendOperation.send(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)
