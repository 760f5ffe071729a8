package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The end of a file card's effect (DeferredUiAction 5): the state [controller]'s downloads keep for the attachment
 * at [index] of message [messageId] is released when the card leaves the composition.
 */
class ChatControllerItem(
    private val controller: ChatController,
    private val messageId: String,
    private val index: Int,
) : DisposableEffectResult {
    override fun dispose() {
        controller.downloads.release(downloadKey(controller, messageId, index))
    }
}
