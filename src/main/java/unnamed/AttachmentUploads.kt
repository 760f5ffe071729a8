package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.SendSummaryFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The conversation that an uploaded attachment is sent to (AttachmentUploadContinuation's repository). */
class AttachmentRepository(@JvmField val chat: ChatController)

/** The send of an attachment already uploaded, with the draft as its text; AttachmentUploadContinuation is its frame. */
object AttachmentUploads {
    /**
     * [reference] sent to [repository]'s group as its reading account with [draft] as the message's text (the core's
     * sendMediaReference), then the timeline read again; the send's summary, null when the conversation has no
     * account. The frame re-enters with the arguments null and hands back what it was resumed with. Reading chosen:
     * nothing calls it; the frame's locals (the app state, the conversation, the reference, the draft) decide it.
     */
    @JvmStatic
    fun upload(repository: AttachmentRepository?, reference: MediaAttachmentReferenceFfi?, draft: String?, continuation: Continuation<*>): Any? {
        if (continuation is AttachmentUploadContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = AttachmentUploadContinuation(continuation)
        return suspend { send(frame, repository!!, reference!!, draft ?: "") }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun send(frame: AttachmentUploadContinuation, repository: AttachmentRepository, reference: MediaAttachmentReferenceFfi, draft: String): SendSummaryFfi? {
        val chat = repository.chat
        val account = chat.accountKey ?: return null
        frame.chatsViewModel = chat.accountManager
        frame.repository = repository
        frame.mediaUiClient = reference
        frame.draft = draft
        val summary = withContext(Dispatchers.IO) { chat.accountManager.marmot.sendMediaReference(account, chat.groupIdHex, reference, draft) }
        chat.syncTimeline()
        return summary
    }
}
