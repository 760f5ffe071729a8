package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

// The fourth parameter of startMediaSend is left at its default.
suspend inline fun CacheStore.sendMedia(groupId: String, mode: Int, attachment: MediaAttachmentReferenceFfi, config: AttachmentDownloadPriority) =
    startMediaSend(groupId, mode, attachment, downloadHandle = config).await()
