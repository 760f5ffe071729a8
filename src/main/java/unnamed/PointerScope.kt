package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
 * The scope that ScopedRunner's block emits through: hands each value on to [action], only from the coroutine that
 * the collection began in, and only until ScopedRunner releases it when the block ends.
 */
class PointerScope(private val action: SuspendableAction, private val collectContext: CoroutineContext) : SuspendableAction {
    private var released = false

    override suspend fun runSuspending(value: Any?): Any? {
        check(!released) { "Emission after the block ended" }
        check(coroutineContext[Job] === collectContext[Job]) { "Emission from another coroutine than the collector's" }
        return action.runSuspending(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
