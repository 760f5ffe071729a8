package unnamed

import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One message of a picked set as it is sent: its caption (none: null) and its attachments, each one picked file. */
data class DecodedItem(val text: String?, val attachments: List<PendingAttachment>)

/**
 * The message that [attachments] (the picked files, PendingAttachment each) are sent in, with [text] as its
 * caption; null when there is nothing to send or the conversation has no reading account to send as.
 */
fun CacheStore.createItem(text: String?, attachments: List<*>): DecodedItem? {
    if (accountKey == null) return null
    val files = attachments.map { it as PendingAttachment }
    if (files.isEmpty() && text.isNullOrBlank()) return null
    return DecodedItem(text, files)
}

/**
 * Sends picked sets' messages to [chat]'s group as its reading account: each item's files uploaded and the
 * message sent in one call of the core's uploadMedia (caption, send), then the timeline brought up to date;
 * [onSent], when given, runs once the message is sent.
 */
class ItemUploader(private val chat: ChatController) {
    suspend fun upload(item: DecodedItem, onSent: Function0<*>?) {
        val account = chat.accountKey ?: return
        val request = MediaUploadRequestFfi(
            item.attachments.map { MediaUploadAttachmentRequestFfi(it.fileName, it.mediaType, it.plaintextBytes, it.dim, it.thumbhash) },
            item.text,
            true,
            null,
        )
        val result = withContext(Dispatchers.IO) { chat.accountManager.marmot.uploadMedia(account, chat.groupIdHex, request) }
        result.sent?.messageIds?.firstOrNull()?.let { chat.keepSentAttachments(it, item.attachments) }
        chat.syncTimeline()
        onSent?.invoke()
    }

    /** The message of [text] and [attachments] as [upload] takes it ([createItem]). */
    fun sendItems(text: String?, attachments: List<*>): DecodedItem? = chat.createItem(text, attachments)

    /** [upload] under the contact card's name. */
    suspend fun openItem(item: DecodedItem, onSent: Function0<*>?) = upload(item, onSent)

    /** [sendItems] and [upload] under the names a voice clip's send calls them by (AudioUploadCoroutine). */
    fun save(text: String?, attachments: List<*>): DecodedItem? = sendItems(text, attachments)

    suspend fun send(item: DecodedItem, onSent: Function0<*>?) = upload(item, onSent)
}
