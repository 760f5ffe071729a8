package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The conversation's controller under the name that MediaAttachmentLoader gives it. */
typealias MediaClient = ChatController

/**
 * The file of the attachment at [index] of message [messageId] in [client]'s conversation, in the app's cache
 * (media/<message>-<index>): the one saved before, else, with [download], the core's bytes saved there first.
 * Without [download], an attachment not saved yet is not found.
 */
internal suspend fun loadMediaAttachmentFile(
    context: Context,
    client: MediaClient,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: Boolean,
): File {
    val file = File(File(context.cacheDir, "media"), "$messageId-$index")
    if (withContext(Dispatchers.IO) { file.exists() }) return file
    if (!download) throw FileNotFoundException(file.path)
    val bytes = client.downloadAttachment(attachment).plaintext
    withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
    return file
}
