package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/**
 * A message's media attachment as a forward reads it (ChatUtils.kt's loadAttachmentBytes, SyncTaskCoroutine's
 * syncMediaItems): its index among the message's attachments ([value]; a GroupId's index) and its reference.
 */
class MediaSource(@JvmField val value: Int, @JvmField val attachment: MediaAttachmentReferenceFfi)
