package unnamed

import android.net.Uri

/**
 * Media picked for the composer's next message (ChatController.pendingMedia, the latest one picked): the picked
 * content's uri, its MIME type and its name, where the picker gave them.
 */
class SelectedMedia(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val displayName: String?,
)
