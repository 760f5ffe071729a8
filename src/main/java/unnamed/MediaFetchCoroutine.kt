package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
// The conversation that fetches the attachment (unnamed.MediaSendOperation is a camera request's outcome).
import unnamed.ChatController as MediaSendOperation

internal suspend fun MediaSendOperation.fetchAndDecrypt(
    localBytes: ByteArray?,
    groupId: String,
    attachmentIndex: Int,
    reference: MediaAttachmentReferenceFfi,
): AttachmentSource {
    // Without local bytes the attachment is downloaded at interactive priority.
    if (localBytes == null) {
        return downloadAttachment(this, groupId, attachmentIndex, reference, FetchPriority.Interactive)
    }
    // With local bytes, the result of sendPending is awaited and served from memory, so no
    // download happens.
    val bytes = sendPending(groupId, attachmentIndex, reference, localBytes).await()
    return InMemoryAttachmentSource(bytes)
}
