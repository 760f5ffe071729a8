package unnamed

import kotlin.coroutines.Continuation

/** Takes the receiver's lock (MultiTaskCoroutine kind 7, started on the lock as its receiver). */
class LockAction : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lock: Any?, continuation: Any?): Any? =
        (lock as AsyncLockImpl).lock(continuation as Continuation<Any?>)

    companion object {
        @JvmField val INSTANCE = LockAction()
    }
}
