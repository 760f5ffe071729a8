package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' coroutineScope as the app calls it: from a suspend function, or with the
 * calling coroutine class's own continuation.
 */
object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runScoped(block: Function2<*, *, *>): T =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> T)

    suspend fun coroutineScope(block: Function2<*, *, *>): Any? = runScoped<Any?>(block)

    @JvmName("runScopedWith")
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { runScoped<Any?>(block) }.startCoroutineUninterceptedOrReturn(continuation)
}
