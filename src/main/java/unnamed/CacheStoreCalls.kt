package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File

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
): File? = fetchVoiceFile(context, chat as ChatController, messageId, attachmentIndex, attachment, canAutoDownload, handle, token) as File?

/**
 * Whether the conversation's content cache holds attachment [index] of message [messageId] for its reading account
 * (VoiceAutoMaterializer's store check, as the file card's availability reads it): never without an account.
 */
fun CacheStore.hasCachedFile(index: Int, messageId: String): Boolean {
    val account = accountKey ?: return false
    return accountManager.findCached(ChatSupport.attachmentKey(account, groupIdHex, index, messageId)) != null
}
