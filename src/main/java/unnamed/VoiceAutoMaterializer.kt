package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

/**
 * Attempt auto-materialization of a media attachment in the background.
 * No-ops unless [autoMaterialize] is true and the file hasn't already landed.
 * When [skipEpochCheck] is true, the source epoch on the attachment reference
 * is not required.
 * On failure, a warning is logged and [failed] is set; on cancellation the
 * download state is reset to idle instead.
 */
internal suspend fun voiceAutoMaterialize(
    autoMaterialize: Boolean,
    skipEpochCheck: Boolean,
    attachment: MediaAttachmentReferenceFfi,
    skipStoreCheck: Boolean,
    mediaStore: CacheStore,
    fileName: String,
    messageIndex: Int,
    localFile: MutableState<File?>,
    isLoading: MutableState<Boolean>,
    progressCallback: ProgressCallback,
    context: Context,
    owner: Any,
    downloadState: MutableState<DownloadController>,
    failed: MutableState<Boolean>,
) {
    // Returns before changing any state once the file has landed.
    if (localFile.value != null) return
    if (!autoMaterialize) return
    // A zero source epoch stops here unless the epoch check is skipped.
    if (!skipEpochCheck && attachment.sourceEpoch == 0uL) return

    // Only set the loading flag when the store check isn't skipped and the
    // file isn't already cached.
    if (!skipStoreCheck && !mediaStore.hasCachedFile(messageIndex, fileName)) {
        isLoading.value = true
    }
    runCatching {
        val handle = downloadState.value.createHandle()
        fetchVoiceFile(
            context, mediaStore, fileName, messageIndex, attachment,
            skipEpochCheck, handle, owner,
        )
    }.onSuccess {
        localFile.value = it
        failed.value = false
    }.onFailure {
        // Cancellation is not counted as failure: it resets the download state to Idle and leaves
        // failed untouched.
        when (it) {
            is CancellationException -> {
                DownloadController.cancelPending(it)
                downloadState.value = DownloadController.Idle
                isLoading.value = false
                throw it
            }
            else -> {
                Log.w("MediaVoiceBubble", "voice_auto_materialize_failed")
                failed.value = true
            }
        }
    }
    // Reached after success and failure alike, so loading is cleared even if it was
    // never set above.
    isLoading.value = false
}
