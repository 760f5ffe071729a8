package unnamed

import androidx.compose.runtime.derivedStateOf
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/**
 * The conversation's attachment source (TagSource; ConversationScreen holds it as its keyboardController and hands it
 * to each row): [tags] is the media of the conversation's messages as the timeline holds them, oldest first (the row's
 * `attachments`, read on every pass, so it follows the timeline), and [submit] is a row's download (its `onDownload`,
 * MultiCaseFunction3 kind 1): the attachment named by its ciphertext SHA-256, the name its blob has on the media
 * servers, is fetched by the controller in the app's background scope (ChatController.navigateTo).
 */
class ConversationAttachments(private val controller: ChatController) : KeyboardController {
    /** Worked out again only when the timeline changes, not once per row. */
    private val media = derivedStateOf { controller.getTimelineItems().filter { !it.deleted }.flatMap { it.media } }

    override fun tags(): List<MediaAttachmentReferenceFfi> = media.value

    override fun submit(id: String) {
        for (message in controller.getTimelineItems()) {
            val index = message.media.indexOfFirst { it.ciphertextSha256 == id }
            if (index >= 0) {
                controller.navigateTo(index, message.messageIdHex)
                return
            }
        }
    }
}
