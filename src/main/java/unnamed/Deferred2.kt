package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A value still being worked out, that [resume] waits for: ResumableCall2 is its frame (handed first, as its
 * invokeSuspend re-enters it), and a resumed frame hands back the value it was resumed with.
 */
class Deferred2(@JvmField val deferred: Deferred<Any?>) {
    /** A waiter not yet completed (ScopedRegistry.awaitSignal); [complete] ends its wait. */
    constructor() : this(CompletableDeferred())

    /** Ends the wait of a waiter made without a value (ScopedRegistry.signal); false when it had already ended. */
    fun complete(): Boolean = complete(Unit)

    /** Completes it with [value] (SyncedStateCache: a superseded fetch's Outcome); false when it had already ended. */
    fun complete(value: Any?): Boolean = (deferred as CompletableDeferred<Any?>).complete(value)

    fun resume(continuation: Continuation<Any?>): Any? {
        if (continuation is ResumableCall2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = ResumableCall2(this, continuation)
        return suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(frame)
    }
}
