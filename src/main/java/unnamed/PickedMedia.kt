package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf

/**
 * The media picked for the composer's next message, in the order picked (ChatController.attachmentSource); the
 * latest of them is [latest] (ChatController.pendingMedia), none once all are removed. Read in composition.
 */
class PickedMedia(private val latest: MutableState<SelectedMedia?>) {
    private val picked = mutableStateListOf<SelectedMedia>()

    fun add(media: SelectedMedia) {
        picked.add(media)
        latest.value = media
    }

    fun remove(media: SelectedMedia) {
        picked.remove(media)
        latest.value = picked.lastOrNull()
    }

    /** All removed: the message was sent or the attachment bar dismissed. */
    fun clear() {
        picked.clear()
        latest.value = null
    }

    /** The media picked so far (ChatMessageComposables hands them to the attachment bar). */
    fun snapshot(): AttachmentSnapshot = AttachmentSnapshot(picked.toList())
}
