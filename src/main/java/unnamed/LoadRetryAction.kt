package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The retry of a conversation load-error row (ConversationLoadContent): kind 1, the top row, loads
 * the page of older messages again; kind 2, the bottom row, the newer ones. The load runs in the
 * screen's scope, and the controller shows its outcome.
 */
class LoadRetryAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val controller: ChatController,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (kind.toInt() == 1) controller.loadOlder() else controller.loadNewer()
        }
    }
}
