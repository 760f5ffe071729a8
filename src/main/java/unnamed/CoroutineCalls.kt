package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx.coroutines calls under the name DeveloperToolsUtils.kt gives them. */
object CoroutineCalls {
    /** withContext: runs [block] in [context] and returns its result. */
    suspend fun runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
}
