package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Functions that the app calls as ContextSwitch.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library: withContext, from a coroutine class with
 * its own continuation, or from a suspend function (PermissionInstallUtils.installFromFile,
 * ChatSelectionUtils.syncAccount) with the block alone.
 */
object ContextSwitch {
    @JvmStatic
    fun runIn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        ContextRunner.withContext(context, block, continuation)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        ContextRunner.withContext(context, block, continuation)

    @JvmName("runInSuspending")
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = ContextRunner.runOn(context, block)

    @JvmName("withContextSuspending")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = ContextRunner.runOn(context, block)
}
