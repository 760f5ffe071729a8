package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The download states of one conversation's attachments, keyed as ChatSelectionUtils.downloadKey keys them
 * (ChatController.downloads): a file card asks for its attachment's state (at hand when the card found the file
 * cached, else only on the relay) and its effect's end (ChatControllerItem) releases it.
 */
class AttachmentDownloads {
    private val states = HashMap<String, MutableStateFlow<DownloadStatus>>()

    /** The state kept under [key]; an attachment found [available] is at hand. */
    fun stateFor(key: String, available: Boolean): StateStream {
        val state = states.getOrPut(key) { MutableStateFlow(if (available) DownloadStatus.Available else DownloadStatus.Remote) }
        if (available) state.value = DownloadStatus.Available
        return StateStream(state)
    }

    /** Forgets the state kept under [key]. */
    fun release(key: String) {
        states.remove(key)
    }
}
