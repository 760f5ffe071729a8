package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The conversation's controller under the name that MediaAttachmentLoader gives it. */
typealias MediaClient = CacheStore

/**
 * The file of the attachment at [index] of message [messageId] in [client]'s conversation, in the app's cache
 * (shared_media/<message>-<index>, the folder the cache cleanup ages out and trims): the one saved before, else,
 * with [download], the core's bytes saved there first, through a temporary file that is renamed once written
 * whole (a failed write leaves no file). Without [download], an attachment not saved yet is not found, and no
 * [client] is needed (ApkAttachments.download).
 */
internal suspend fun loadMediaAttachmentFile(
    context: Context,
    client: MediaClient?,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: Boolean,
): File {
    if (!download) {
        val file = File(File(context.cacheDir, "shared_media"), "$messageId-$index")
        if (withContext(Dispatchers.IO) { file.exists() }) return file
        throw FileNotFoundException(file.path)
    }
    return resolveMediaFile(context, messageId, index, attachment) { client!!.downloadAttachment(attachment) }
}

/**
 * The same cached file with the core's download handed in as [download] (MediaActionContinuation's save of a
 * media-library entry): the one saved before, else [download]'s bytes saved there first.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun resolveMediaFile(
    context: Context,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: suspend () -> MediaDownloadResultFfi,
): File {
    val file = File(File(context.cacheDir, "shared_media"), "$messageId-$index")
    if (withContext(Dispatchers.IO) { file.exists() }) return file
    writeMediaFile(file, download().plaintext)
    return file
}

/** [bytes] saved as [file] through a temporary file renamed once written whole (a failed write leaves no file). */
internal suspend fun writeMediaFile(file: File, bytes: ByteArray) = withContext(Dispatchers.IO) {
    file.parentFile?.mkdirs()
    val temp = File.createTempFile("media_", null, file.parentFile)
    try {
        temp.writeBytes(bytes)
        if (!temp.renameTo(file)) throw IOException("could not rename ${temp.path} to ${file.path}")
    } finally {
        temp.delete()
    }
}

/**
 * The cached file of the attachment at [index] of message [messageId] (MediaSaver.saveVideoFile copies it into the
 * media store): [loadMediaAttachmentFile], downloaded first when it is not saved yet, in the download queue at
 * [priority]. As in [loadMediaBytes], the own-message flag is not read: the core's download does not take it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun downloadToCache(
    context: Context,
    chat: ChatController,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean,
    priority: AttachmentDownloadPriority,
): File = MediaDownloads.queued(chat.group().groupIdHex, messageId, index, priority) {
    loadMediaAttachmentFile(context, chat, messageId, index, attachment, true)
}
