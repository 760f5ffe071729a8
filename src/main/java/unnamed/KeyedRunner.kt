package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs tasks one at a time per key (AccountHandle's runner: a draft's changes; ResumableLambda 17's media task,
 * keyed by its item): tasks of different keys run side by side.
 */
class KeyedRunner {
    private val locks = HashMap<Any?, Mutex>()

    private fun lockFor(key: Any?): Mutex = synchronized(locks) { locks.getOrPut(key) { Mutex() } }

    /** Runs [task] once no other task of [key] runs; its result. */
    suspend fun <T> runKeyed(key: Any?, task: suspend () -> T): T = lockFor(key).withLock { task() }

    /**
     * The same for a task written as the compiler writes a suspend lambda, with the caller's frame as continuation
     * (ResumableLambda 17): the task's result, or COROUTINE_SUSPENDED while it waits or runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun run(key: Any?, task: Any, continuation: Continuation<Any?>): Any? =
        suspend { runKeyed(key, task as suspend () -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)
}
