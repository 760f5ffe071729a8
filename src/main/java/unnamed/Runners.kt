package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a suspend block to its result, blocking the calling thread (ActionDispatcher 12 and 14, on the default dispatcher). */
object Runners {
    @JvmStatic
    fun resolve(block: suspend CoroutineScope.() -> Any?, context: CoroutineContext): Any? = runBlocking(context, block)

    /** ActionDispatcher 14's source: the suspend block it is run as. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resolve(source: ContentSource, context: CoroutineContext): Any? =
        resolve(source as suspend CoroutineScope.() -> Any?, context)
}
