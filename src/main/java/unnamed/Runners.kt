package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a suspend block to its result, blocking the calling thread (ActionDispatcher 12, on the default dispatcher). */
object Runners {
    @JvmStatic
    fun resolve(block: suspend CoroutineScope.() -> Any?, context: CoroutineContext): Any? = runBlocking(context, block)
}
