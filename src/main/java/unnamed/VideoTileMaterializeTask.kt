/*
 * Downloads a video attachment into a cache file when no file is held yet and materializing is
 * enabled, then records the outcome in Compose state. run passes the current DownloadController's
 * handle to MediaFileCache.downloadToCache. On success the file is stored and loadingFlag becomes
 * false. On cancellation the controller is cancelled and reset to Idle. Any other failure is
 * logged and sets loadingFlag to true.
 */
package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as MutableState2

class VideoTileMaterializeTask(
    private val shouldMaterialize: Boolean,
    private val fileState: MutableState2<File?>,
    private val appContext: Context,
    private val repository: AttachmentCallback,
    private val mediaId: String,
    private val sizeLimit: Int,
    private val attachmentRef: MediaAttachmentReferenceFfi,
    private val forceRefresh: Boolean,
    private val loaderState: MutableState2<DownloadController>,
    private val loadingFlag: MutableState2<Boolean?>
) {
    /**
     * A non-null file returns at once, so a tile that already has its file does not download
     * again.
     */
    suspend fun run(it: CoroutineScope) {
        // Auto-materialize: fetch the video file when it isn't present yet.
        if (fileState.value != null) return@run
        if (!shouldMaterialize) return@run
        // runCatching also catches cancellation, so that case reaches onFailure instead of
        // propagating.
        runCatching {
            MediaFileCache.downloadToCache(
                context = appContext,
                repository = repository,
                eventId = mediaId,
                sizeBytes = sizeLimit,
                attachmentRef = attachmentRef,
                forceRefresh = forceRefresh,
                handle = loaderState.value.handle(),
            )
        }.onSuccess { file ->
            fileState.value = file
            loadingFlag.value = false
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                loaderState.value.cancel(throwable)
                // The controller is left at Idle after cancelling, and loadingFlag is not changed
                // in this case.
                loaderState.value = DownloadController.Idle
            } else {
                // Other failures are logged and flagged on the tile.
                Log.w("MediaVideoGridTile", "video_tile_auto_materialize_failed")
                loadingFlag.value = true
            }
        }
    }
}
