package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A voice attachment's download into its cache file (VoiceBubbleKt.fetchVoiceFile): the core's
 * download, written beside the target and moved onto it, so that a reader never sees half a file.
 * False when the core or the write fails; the attachment is then marked missing for the bubble
 * (isAttachmentUnavailable), which shows it unavailable until a retry.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ChatController.downloadAttachment(
    cacheKey: String,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    priority: AttachmentDownloadPriority,
    canAutoDownload: Boolean,
    target: File,
): Boolean {
    val bytes =
        try {
            downloadAttachment(attachment).plaintext
        } catch (e: Exception) {
            markAttachmentMissing(attachmentIndex, messageId)
            return false
        }
    return withContext(Dispatchers.IO) {
        val directory = target.parentFile
        val partial = File(directory, target.name + ".part")
        try {
            directory?.mkdirs()
            partial.writeBytes(bytes)
            if (!partial.renameTo(target)) {
                throw IOException("could not move $partial to $target")
            }
            true
        } catch (e: IOException) {
            partial.delete()
            markAttachmentMissing(attachmentIndex, messageId)
            false
        }
    }
}
