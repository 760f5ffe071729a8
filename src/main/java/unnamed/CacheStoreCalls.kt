package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/**
 * VoiceBubbleKt's fetchVoiceFile for a conversation held under its CacheStore name (VoiceAutoMaterializer's
 * mediaStore): every CacheStore is a ChatController, whose form it hands on to.
 */
suspend fun fetchVoiceFile(
    context: Context,
    chat: CacheStore,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
    handle: AttachmentDownloadPriority,
    token: Any,
): Any? = fetchVoiceFile(context, chat as ChatController, messageId, attachmentIndex, attachment, canAutoDownload, handle, token)
