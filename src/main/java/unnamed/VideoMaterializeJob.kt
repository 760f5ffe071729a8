/*
 * Materializes a video attachment into a local file for the viewer page. It skips the work when it
 * is disabled or a file or load is already present. Otherwise it calls the injected materializer
 * at Interactive priority and stores the resulting file. Cancellation is passed on to the caller,
 * and any other failure is logged and shown through the error state.
 */
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState as x76
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority as AttachmentCallback

class VideoMaterializeJob(
    private val shouldMaterialize: Boolean,
    private val fileState: x76<File?>,
    private val loadingState: x76<Boolean>,
    private val errorState: x76<Boolean>,
    private val materializer: suspend (Context, CacheStore, String, Int, MediaAttachmentReferenceFfi, Boolean, AttachmentCallback) -> File,
    private val appContext: Context,
    private val conversation: CacheStore,
    private val messageId: String,
    private val pageIndex: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val autoPlay: Boolean
) {
    suspend fun run() {
        // Any one of these conditions stops the job. This job never sets loadingState itself; it
        // only reads it.
        if (!shouldMaterialize || fileState.value != null || loadingState.value) {
            return
        }

        // A previous error is cleared before the new attempt, so a retry does not keep showing the
        // old failure.
        errorState.value = false
        // runCatching also catches cancellation, which is why the failure branch below must
        // rethrow it.
        val result = runCatching {
            materializer(
                appContext,
                conversation,
                messageId,
                pageIndex,
                attachment,
                autoPlay,
                AttachmentDownloadPriority.Interactive
            )
        }
        result.onSuccess { file ->
            fileState.value = file
        }
        result.exceptionOrNull()?.let { error ->
            // Cancellation is passed on; any other failure only flags the error state.
            if (error is CancellationException) {
                throw error
            }
            // Only a fixed message is logged; the exception itself is not passed to the log.
            Log.w("VideoViewerPage", "video_materialize_failed")
            errorState.value = true
        }
    }
}
