/*
 * Downloads an attachment's bytes at interactive priority and compresses them. A non-null result
 * is published to loadedState. loadingState is set false before the attempt and true when
 * compression yields null or the load throws.
 */
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState as MutableState2

class MediaAttachmentLoader2(
    private val onlyIfMissing: Boolean,
    private val repository: ChatController,
    private val mediaId: String,
    private val sizeLimit: Int,
    private val attachmentReference: MediaAttachmentReferenceFfi,
    private val forceRefresh: Boolean,
    private val loadedState: MutableState2<MediaResult2?>,
    private val loadingState: MutableState2<Boolean>,
) {
    suspend fun invoke() {
        // Example: onlyIfMissing true with loadedState null proceeds. A non-null loaded value or a
        // false flag returns without touching either state.
        if (!onlyIfMissing || loadedState.getValue() != null) {
            return
        }
        loadingState.setValue(false)
        try {
            val bytes =
                loadMediaBytes(
                    repository,
                    mediaId,
                    sizeLimit,
                    attachmentReference,
                    forceRefresh,
                    DownloadHandle.Interactive,
                )
            // A null result from compression is treated like a thrown error and only sets
            // loadingState.
            val compressed = ImageCompressor.compress(bytes, attachmentReference.mediaType, 2560)
            if (compressed != null) {
                loadedState.setValue(compressed)
            } else {
                loadingState.setValue(true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingState.setValue(true)
        }
    }
}
