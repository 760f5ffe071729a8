package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the upload of a byte payload on the IO dispatcher.
 */
class FileUploadTask(
    private val client: ChatController,
    private val roomId: String,
    private val payload: ByteArray,
    private val mediaInfo: DiskByteCachePublicationToken,
    private val fileName: String,
) {
    suspend fun run() {
        // uploadBlock runs on the IO pool; this call suspends until it returns or throws.
        withContext(Dispatchers.IO) {
            client.uploadBlock(roomId, payload, mediaInfo, fileName)
        }
    }
}

/**
 * Uploads [payload] as the file [fileName] to conversation [roomId] as the reading account and sends it (FileUploadTask):
 * the core's uploadMedia, its type guessed from the file's name. The disk cache's publication token stays on this side.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ChatController.uploadBlock(
    roomId: String,
    payload: ByteArray,
    token: DiskByteCachePublicationToken,
    fileName: String,
): dev.ipf.marmotkit.MediaUploadResultFfi {
    val mediaType = java.net.URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    val file = dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi(fileName, mediaType, payload, null, null)
    return accountManager.marmot.uploadMedia(userB64, roomId, dev.ipf.marmotkit.MediaUploadRequestFfi(listOf(file), null, true, null))
}
