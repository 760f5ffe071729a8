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
