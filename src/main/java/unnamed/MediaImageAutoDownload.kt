/*
 * Runs one auto-download attempt for an image attachment and reports the outcome through shared
 * Compose state holders. invoke stops early if a result already exists or auto-download is off.
 * Otherwise it downloads the bytes with a priority taken from the current load state, compresses
 * them, and stores either the result or a failure flag. Cancellation resets the load state to
 * Idle. Any other throwable is logged and marks failure.
 */
package unnamed

import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class MediaImageAutoDownload(
    private val variant: Byte,
    private val autoDownload: Boolean,
    private val repository: CacheStore,
    private val mediaId: String,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val thumbnail: Boolean,
    private val loadedResult: MutableState<MediaResult2?>,
    private val failed: MutableState<Boolean>,
    private val loadState: MutableState<DownloadPriority>,
    private val autoDownloadAllowed: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val downloadCounter: MutableIntState,
) {
    suspend operator fun invoke() {
        // Variant 0 serves the chat bubble, any other value the grid tile.
        val tag: String
        val failedMessage: String
        if (variant == 0.toByte()) {
            tag = "MediaImageBubble"
            failedMessage = "image_auto_download_failed"
        } else {
            tag = "MediaImageGridTile"
            failedMessage = "image_tile_auto_download_failed"
        }
        // Returns before failed is reset, so an already loaded image keeps its state.
        if (loadedResult.value != null) return
        if (!autoDownload) return
        failed.value = false
        try {
            // The download counts as user-initiated when the state is Interactive or auto-download
            // is allowed.
            val bytes = MediaDownloader.download(
                repository = repository,
                mediaId = mediaId,
                index = index,
                attachment = attachment,
                thumbnail = thumbnail,
                priority = loadState.value.loadPriority(),
                userInitiated = loadState.value == DownloadPriority.Interactive || autoDownloadAllowed.value,
            )
            // Null bytes end the attempt: loading stops, the state goes back to Idle carrying the
            // allowed flag, and the counter only grows when auto-download was allowed.
            if (bytes == null) {
                loading.value = false
                loadState.value = DownloadPriority.Idle.withAutoDownload(autoDownloadAllowed.value)
                if (autoDownloadAllowed.value) downloadCounter.set(downloadCounter.get() + 1)
                return
            }
            val result = ImageCompressor.compress(
                bytes = bytes,
                mediaType = attachment.mediaType,
                maxDim = 1280,
            )
            if (result != null) {
                // A MediaError is still stored as the loaded result after it is recorded in the
                // repository.
                if (result is MediaError) {
                    repository.recordError(mediaId, index, result.error)
                }
                loadedResult.value = result
            } else {
                failed.value = true
            }
        } catch (e: CancellationException) {
            // onCancelled runs on the current state before that state is overwritten with Idle.
            loadState.value.onCancelled(e)
            loadState.value = DownloadPriority.Idle
        } catch (e: Throwable) {
            Log.w(tag, failedMessage)
            failed.value = true
        }
    }
}
