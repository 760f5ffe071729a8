/*
 * Two coroutine blocks load an attachment file into Compose state holders supplied by the caller.
 * On success each stores the file and clears the error flag, and any failure other than
 * cancellation sets that flag. They differ only in whether a failure also clears the stored file.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.CancellationException

// Loads the attachment file; on failure the previously loaded file is cleared.
internal fun fetchMediaAttachment(
    context: Context,
    client: MediaClient,
    roomId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: Boolean,
    savedFile: MutableState<File?>,
    error: MutableState<Boolean>,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        savedFile.value = loadMediaAttachmentFile(context, client, roomId, index, attachment, download)
        error.value = false
    } catch (reason: CancellationException) {
        // Cancellation is caught before Throwable and rethrown, so it propagates instead of being
        // recorded as an error.
        throw reason
    } catch (reason: Throwable) {
        error.value = true
        // Any earlier file is dropped, so only the error flag remains set.
        savedFile.value = null
    } finally {
        // This runs on success, failure and cancellation alike.
        loading.value = false
    }
}

// Loads the attachment file; on failure the previously loaded file is kept.
internal fun fetchMediaAttachmentKeepingFile(
    context: Context,
    client: MediaClient,
    roomId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: Boolean,
    savedFile: MutableState<File?>,
    error: MutableState<Boolean>,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        savedFile.value = loadMediaAttachmentFile(context, client, roomId, index, attachment, download)
        error.value = false
    } catch (reason: CancellationException) {
        throw reason
    } catch (reason: Throwable) {
        // The earlier file is kept, so the state can hold an older file with the error flag set.
        error.value = true
    } finally {
        loading.value = false
    }
}
