/*
 * Suspends until ContextRunner finishes running the block on the given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' withContext, as ContextRunner. */
object ContextSwitcher {
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = ContextRunner.runOn(context, block)
}
