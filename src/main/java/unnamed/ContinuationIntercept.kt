package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** The continuation wrapped by its dispatcher, as kotlinx's suspendCancellableCoroutine takes it. */
fun intercept(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
