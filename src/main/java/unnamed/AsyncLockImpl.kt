package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A kotlinx Mutex whose lock a state machine takes with its own continuation
 * (MultiTaskCoroutine kinds 7, 10 and 11).
 */
class AsyncLockImpl(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun lock(continuation: Continuation<Any?>): Any? =
        suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation)
}
