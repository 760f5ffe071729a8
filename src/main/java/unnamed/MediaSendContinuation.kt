package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

// The fourth parameter of startMediaSend is left at its default.
suspend inline fun ChatController.sendMedia(groupId: String, mode: Int, attachment: MediaAttachmentReferenceFfi, config: DownloadHandle) =
    startMediaSend(groupId, mode, attachment, downloadHandle = config).await()
