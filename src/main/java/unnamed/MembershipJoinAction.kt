package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The retry of the conversation's "membership could not be verified" error (ConversationScreen, kind 0): the
 * group's details, its roster among them, are read again from the core on [scope]; the screen shows the
 * transcript once the roster holds the account. A failed read is logged and the error stays.
 */
class MembershipJoinAction(private val scope: CoroutineScope, private val controller: ChatController, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                scope.launch {
                    try {
                        controller.refreshGroup(controller.groupIdHex)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("MembershipJoinAction", "membership check failed", e)
                    }
                }
            }
            else -> error("MembershipJoinAction: no block for kind $kind")
        }
    }
}
