package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs the block against a scope that wraps the given action in the caller's
 * context, and releases that scope when the block ends.
 */
class ScopedRunner(private val delegate: suspend PointerScope.() -> Unit) : SuspendingPointerHandler {
    override suspend fun handlePointerInput(action: SuspendableAction) {
        val scope = PointerScope(action, coroutineContext)
        try {
            delegate(scope)
        } finally {
            // Runs even when the block throws or is cancelled, so the scope is always released.
            scope.releaseIntercepted()
        }
    }
}
