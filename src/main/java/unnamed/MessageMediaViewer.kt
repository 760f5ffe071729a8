package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The media viewer (MediaComposablesKt.MediaViewer) over the conversation, full screen, for a media card's tap
 * ([request]: the message, its attachments with their indexes, the one tapped, its sender and time); its back, or the
 * system back, closes it through [onClose]. The viewer's own dismiss and page content keep their defaults.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MessageMediaViewer(controller: ChatController, accountManager: AccountManager, request: ConversationMediaViewerOpenRequest, onClose: () -> Unit) {
    // the cards hand their attachments as MediaAttachment (EmojiNormalizer.sendMediaClick), the viewer reads IndexedValues
    val attachments = request.attachments.map { if (it is MediaAttachment) kotlin.collections.IndexedValue(it.index, it.value) else it as kotlin.collections.IndexedValue<Any?> }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        MediaViewer(
            controller, accountManager, emptyList(), request.messageIdHex, attachments, request.tappedAttachmentIndex,
            accountManager.displayName(request.sender), request.recordedAt, request.mine, { onClose() }, null, { },
            { }, { _, _, _, _, _, _, _, _ -> }, currentComposer, 0,
        )
    }
}
