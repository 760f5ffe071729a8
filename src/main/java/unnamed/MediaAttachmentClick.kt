package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The failed video's retry (MediaAttachmentContent2's status icon, clickable while no download runs):
 * the viewer's file is resolved again as VideoMaterializeJob resolves it (resolveVideoViewerFile, the
 * Interactive priority), with the download flagged while it runs. The file found goes to [localFile], a
 * failure flags [errorState] again; the launched job is kept in [jobState]. [kind] 0 is the only kind
 * any file makes.
 */
class MediaAttachmentClick(
    private val jobState: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val downloading: MutableState<Boolean>,
    private val context: Context,
    private val controller: ChatController,
    private val messageId: String,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val autoPlay: Boolean,
    private val localFile: MutableState<File?>,
    private val errorState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        downloading.value = true
        errorState.value = false
        jobState.value = scope.launch {
            try {
                localFile.value = resolveVideoViewerFile(context, controller, messageId, index, attachment, autoPlay, AttachmentDownloadPriority.Interactive)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Log.w("VideoViewerPage", "video_materialize_failed", error)
                errorState.value = true
            } finally {
                downloading.value = false
            }
        }
    }
}
