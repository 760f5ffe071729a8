package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import dev.ipf.whitenoise.android.state.AttachmentTransferRequest

/**
 * The repository's attachment download request (GroupSuspendAdapter kinds 27 and 28 reference it,
 * AttachmentOpenManager's tap and the installer enqueue through them): ChatWorkManager's unique
 * download work for the attachment, recorded as asked for when the user asked.
 */
fun AccountRepository.enqueueAttachmentDownload(request: AttachmentTransferRequest, priority: AttachmentDownloadPriority) {
    ChatWorkManager.enqueueAttachmentDownload(appContext, request, priority)
}
