package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import java.io.File

/**
 * MediaSaver's save of a file attachment (copyAndSaveVideo) as it calls it, `ContentUtils.downloadFile(...)`: the
 * attachment's file in the app's cache, saved there first from the download it is handed ([resolveMediaFile]).
 * MediaSaver.kt imports this object under that name: the Java ContentUtils cannot hold a suspend function.
 */
object AttachmentFileDownloads {
    suspend fun downloadFile(
        context: Context,
        messageId: String,
        index: Int,
        attachment: MediaAttachmentReferenceFfi,
        download: suspend () -> MediaDownloadResultFfi,
    ): File = resolveMediaFile(context, messageId, index, attachment, download)
}

/**
 * The download MediaSaver hands that save (`Attachment(params, index, ffi, bytes)`, imported under that name): the
 * plaintext the send still holds when there is one, else the core's download of [attachment] through the chat.
 * [index] is the attachment's place in its message, which the cached file is already named by.
 */
class AttachmentDownload(
    private val params: SaveParams,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val plaintext: ByteArray?,
) : suspend () -> MediaDownloadResultFfi {
    override suspend fun invoke(): MediaDownloadResultFfi =
        if (plaintext != null) {
            MediaDownloadResultFfi(plaintext, attachment.fileName, attachment.mediaType, plaintext.size.toULong())
        } else {
            params.chat.downloadAttachment(attachment)
        }
}
