package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The playing on of a conversation's voice messages (StateMachineTask 7, the open chat's handler in
 * ActiveGroupRegistry): once a voice message ends, the first audio attachment of the next shown message
 * ([entry], at [attachmentIndex]) is loaded as its bubble loads it and played on the app's one voice player
 * under the bubble's own key, so that bubble shows the progress. The continuation is R8's and not read.
 */
class VoicePlaybackTask(
    private val entry: TimelineEntry,
    private val attachmentIndex: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val groupId: String,
    private val context: Context,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messageId = entry.record.messageIdHex
        // Asked for by the person's own play of the message before, as a tap on the bubble is.
        val file = loadVoiceFile(context, viewModel as ChatController, messageId, attachmentIndex, attachment, true)
            ?: return
        val key = AttachmentCache.cacheKey(attachment.sourceEpoch, attachmentIndex, messageId)
        VoicePlaybackController.playRequests.v(VoicePlayRequest(key, file, groupId, null))
    }
}
