package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Kind 0: ChatListContent's touch handler over the chat list. It reads the list's scroll-to-top flag through
 * [holder] (which BooleanSyncLambda 1 keeps at the newest value, so the handler need not restart when it changes):
 * while the flag is set the list is being put back to its top, and the touches are consumed before the list sees
 * them (the Initial pass), so that no scroll of the user's fights it.
 */
class PointerHandlerLambda(@JvmField val holder: BooleanHolder, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                if (holder.value) {
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }
}
