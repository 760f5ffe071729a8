package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/** A suspend lambda's resumption check under the name NotificationStreamStartJob calls: ChatSupport.throwOnFailure. */
object MessageUtilsKt {
    @JvmStatic
    fun throwOnFailure(value: Any?) = ChatSupport.throwOnFailure(value)

    /**
     * The send button's icon (ActionLabelContent's "send this" row): material's AutoMirrored Send,
     * the arrow MessageSender2.getSendIcon draws, mirrored in right-to-left layouts.
     */
    @JvmStatic
    fun getSendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send

    /**
     * An attachment of a message fetched through the core at a priority (ChatSelectionUtils.sendAttachment, for the
     * chat's account, group, message and attachment index): MediaDownloads.download, its decrypted bytes, kept in the
     * account's content cache under the attachment's key (as MessageSender2.sendAttachment keeps a download), where the
     * file card looks for its copy.
     */
    @JvmStatic
    suspend fun sendAttachment(
        session: AccountManager,
        key: GroupId,
        reference: MediaAttachmentReferenceFfi,
        priority: AttachmentDownloadPriority,
    ): MediaDownloadResultFfi = MediaDownloads.download(session, key, reference, priority, null)
        .also { session.putCachedBytes(it.plaintext, AttachmentKeysKt.attachmentFingerprint(key)) }
}
