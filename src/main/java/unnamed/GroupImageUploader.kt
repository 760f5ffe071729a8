/*
 * Reads the picked image's bytes off the calling thread, uploads them through the
 * AccountRepository, and passes the normalized upload result to ChatController to set the group
 * image. Success clears resultState. groupState is cleared on every exit, including failure and
 * cancellation. Failures other than cancellation go to ErrorReporter, with the message and tag
 * chosen by the stage that failed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableState2
import kotlin.coroutines.Continuation

/**
 * A picked group image's upload: ScopedAction 8 launches it as the account's job (AccountManager.launchAccountJob runs
 * [upload]; the last constructor argument there, the launch's continuation slot, is null).
 */
class GroupImageUploader(
    private val context: Context,
    private val uri: Uri,
    private val worker: AccountRepository,
    private val repository: ChatController,
    private val messageId: String,
    private val resultState: MutableState2<Boolean>,
    private val groupState: MutableState2<Boolean>,
) {
    /**
     * Takes a trailing continuation slot and ignores it, so callers that pass the launch's slot
     * get the same uploader.
     */
    constructor(
        context: Context,
        uri: Uri,
        worker: AccountRepository,
        repository: ChatController,
        messageId: String,
        resultState: MutableState<Boolean>,
        groupState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(context, uri, worker, repository, messageId, resultState, groupState)

    suspend fun upload() {
        // Becomes true once the image is prepared; picks the upload error message instead of the prepare one.
        var preparing = false
        try {
            val contentResolver = context.contentResolver
            // The content resolver read is blocking, so it runs on Dispatchers.IO rather than on
            // the caller's dispatcher.
            val bytes = withContext(Dispatchers.IO) { readBytes(contentResolver, uri) }
            preparing = true
            val uploaded =
                worker.uploadImage(
                    ProfileImageUploader(messageId, bytes, null, 0),
                )
            // resultState is cleared only when updateGroupImage returns true. A false return
            // leaves it unchanged and reports no error.
            val success = repository.updateGroupImage(UploadResults.normalize(uploaded))
            if (success) {
                resultState.setValue(false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorReporter.report(
                worker,
                if (preparing) R.string.toast_couldnt_upload_group_image else R.string.toast_couldnt_prepare_image,
                if (preparing) "GROUP_IMAGE_UPLOAD" else "GROUP_IMAGE_PREPARE",
                e,
            )
        } finally {
            // Runs on success, on failure and on cancellation, so groupState is false however
            // upload exits.
            groupState.setValue(false)
        }
    }
}
