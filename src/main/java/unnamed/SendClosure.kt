package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The media viewer's two actions on the attachment it shows (AttachmentSender hands them to MediaInfoBar, whose icons
 * c1b gives: save, then share), each started in the viewer's scope on a tap. The save is the first commit's
 * MediaSaveContinuation 1: the message's attachment kept in the device's shared collections (a video through its
 * cached file, anything else as its bytes), its outcome told through the app state's event channel (a toast); the
 * share is the viewer's share job (SuspendTask6 7: the image's bytes or the video's file to the system share sheet, a
 * failure reported through the app state).
 */
class SendClosure private constructor(private val scope: CoroutineScope, private val job: suspend () -> Unit) : () -> Unit {
    override fun invoke() {
        scope.launch { job() }
    }

    /**
     * The save of [attachment], at [index] in message [messageId] ([isSelf]: the account's own, whose copy is taken as
     * it is). Reading chosen: the viewer's snackbar, which the viewer hands here too, is not where the save's outcome
     * goes; MediaSaveContinuation sends it to an event channel, the app state's toast.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(
        attachment: MediaAttachmentReferenceFfi,
        index: Int,
        messageId: String,
        isSelf: Boolean,
        scope: CoroutineScope,
        snackbar: SnackbarHostState,
        context: Context,
        chat: ChatController,
    ) : this(scope, {
        coroutineScope(MediaSaveContinuation(EventChannel(chat.accountManager, 1), context, attachment, chat, messageId, index, isSelf, null)
            as suspend CoroutineScope.() -> Unit)
    })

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
