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

/**
 * The reference of the attachment that [ref] names (MediaUtils2.downloadAttachment): the media the
 * core lists for the account's group, at the message and index of [ref]; null while the core holds
 * none there.
 */
suspend fun AccountRepository.findAttachmentReference(ref: GroupId): dev.ipf.marmotkit.MediaAttachmentReferenceFfi? =
    withClient { client -> client.listMedia(ref.accountRef, ref.groupIdHex, null) }
        .firstOrNull { it.messageIdHex == ref.messageId && it.attachmentIndex.toInt() == ref.index }
        ?.reference

/**
 * An install request's download progress (MediaUtils2.downloadAttachment, 0 to 1 of the attachment's bytes), logged
 * with the attachment it is for.
 */
fun AccountRepository.reportDownloadProgress(callback: DispatchCallback, reference: dev.ipf.marmotkit.MediaAttachmentReferenceFfi, progress: Float) {
    android.util.Log.d("AttachmentInstaller", "download ${reference.fileName} of ${callback.source.messageId}: $progress")
}

/**
 * Whether the download work of [callback]'s attachment has settled, as its work infos tell on each change
 * (MediaUtils2.awaitAttachment then resolves the attachment again): it has run and finished, succeeded or not.
 */
@Suppress("UnusedReceiverParameter")
fun AccountRepository.updateDownloadState(callback: DispatchCallback, infos: List<androidx.work.WorkInfo>): Boolean =
    infos.isNotEmpty() && infos.all { it.state.isFinished }
