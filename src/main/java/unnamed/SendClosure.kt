package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The media viewer's two actions on the attachment it shows (AttachmentSender hands them to MediaInfoBar, whose icons
 * c1b gives: save, then share), each started in the viewer's scope on a tap. The save keeps the message's attachment
 * on the device (MediaSaver, by its media type, the own message's plaintext as it is) and says in the viewer's
 * snackbar whether it was saved; the share is the viewer's share job (SuspendTask6 7: the image's bytes or the video's
 * file to the system share sheet, a failure reported through the app state).
 */
class SendClosure private constructor(private val scope: CoroutineScope, private val job: suspend () -> Unit) : () -> Unit {
    override fun invoke() {
        scope.launch { job() }
    }

    /** The save of [attachment], at [index] in message [messageId] ([isSelf]: the account's own). */
    constructor(
        attachment: MediaAttachmentReferenceFfi,
        index: Int,
        messageId: String,
        isSelf: Boolean,
        scope: CoroutineScope,
        snackbar: SnackbarHostState,
        context: Context,
        chat: ChatController,
    ) : this(scope, { saveViewerMedia(context, chat, messageId, index, attachment, isSelf, snackbar) })

    /** The share of [attachment], at [index] in message [messageId]. */
    constructor(
        messageId: String,
        index: Int,
        attachment: MediaAttachmentReferenceFfi,
        isSelf: Boolean,
        scope: CoroutineScope,
        context: Context,
        chat: ChatController,
        repository: AccountRepository,
    ) : this(scope, {
        SuspendTask6(MediaViewerShareRequest(messageId, index, attachment, isSelf), context, chat, repository, 7).invoke(null)
    })
}

private suspend fun saveViewerMedia(
    context: Context,
    chat: ChatController,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean,
    snackbar: SnackbarHostState,
) {
    val saved = try {
        MediaSaver.saveByMediaType(SaveParams(context, chat, messageId, isSelf, null), index, attachment) == true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }
    snackbar.showSnackbar(context.getString(if (saved) R.string.shared_media_saved else R.string.shared_media_save_failed))
}
