/*
 * Reads the clip on the IO dispatcher and deletes it. Non-empty bytes are wrapped in an audio/mp4
 * PendingAttachment and saved through the owner's database. If the save returns a value, the
 * owner's scope is cancelled and that value is sent.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a recorded voice clip, removes the file and sends it as an attachment. */
class AudioUploadCoroutine(
    private val timestampMs: Long,
    private val owner: AttachmentProcessor,
    private val audioFile: File,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val bytes = withContext(Dispatchers.IO) {
            audioFile.takeIf { it.exists() }?.readBytes()
        }
        withContext(Dispatchers.IO) {
            audioFile.delete()
        }

        // Deletion has already run, so a missing or empty clip is discarded without anything being
        // saved.
        if (bytes == null || bytes.isEmpty()) return

        val attachment =
            PendingAttachment(
                bytes = bytes,
                mimeType = "audio/mp4",
                filename = "voice-${timestampMs}ms.m4a",
            )

        val saved = owner.database.save(null, listOf(attachment)) ?: return

        owner.scope.cancel()

        owner.database.send(saved, null)
    }
}
