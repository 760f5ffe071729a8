package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File

/*
 * The steps MediaActionContinuation's jobs hand on to, in the forms they call them by.
 */

/**
 * A media-library file saved to the device's media store (MediaActionContinuation's save): the save MediaSaver
 * does for a file (PermissionInstallUtils.installFromFile), with [fallback] as the save it falls back on when the
 * store refuses; true once saved.
 */
@Suppress("UNCHECKED_CAST")
suspend fun saveFileToMediaStore(context: Context, file: File, fileName: String, mediaType: String, fallback: SessionClient?): Boolean =
    PermissionInstallUtils.installFromFile(context, file, fileName, mediaType, fallback as (suspend (File, String, String) -> InstallResult)?)

/**
 * A media-library voice entry's file (MediaActionContinuation's voice play): the voice bubble's own download
 * (fetchVoiceFileInteractive) of the attachment at [index] of message [messageId]; null when it could not be had.
 */
suspend fun loadVoiceFile(
    context: Context,
    chat: ChatController,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
): File? = fetchVoiceFileInteractive(context, chat, messageId, index, attachment, canAutoDownload) as File?

/**
 * The key packages loaded again once a retry found its event (MediaActionContinuation's retry): [load] (the page's
 * loader, a suspending call of the force flag) run with [force], its answer put in [items]; [loading] is on while
 * it runs, and [error] holds its failure (cleared first), as the page shows them.
 */
@Suppress("UNCHECKED_CAST")
suspend fun reloadAccounts(
    load: (Any?, Any?) -> Any?,
    items: MutableState<*>,
    loading: MutableState<*>,
    error: MutableState<*>,
    force: Boolean,
) {
    (error as MutableState<Any?>).value = null
    (loading as MutableState<Any?>).value = true
    try {
        (items as MutableState<Any?>).value = (load as suspend (Any?) -> Any?)(force)
    } catch (cancelled: java.util.concurrent.CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        error.value = failure
    } finally {
        loading.value = false
    }
}
