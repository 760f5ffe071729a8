/*
 * Routes one action to the host's toggle state when invoked, calling release, update or reset, and
 * does nothing for any other action.
 */
package unnamed

class DispatchCoroutine(
    private val action: ActionType,
    private val host: ActionHost,
    private val forced: Boolean,
) {
    suspend fun invoke() {
        val toggleState = host.toggleState
        when (action) {
            // Release always gets false, so only UPDATE uses the forced flag.
            ActionType.RELEASE -> toggleState.release(false)
            ActionType.UPDATE -> toggleState.update(forced)
            ActionType.RESET -> toggleState.reset()
            // Every other action is ignored.
            else -> Unit
        }
    }
}
