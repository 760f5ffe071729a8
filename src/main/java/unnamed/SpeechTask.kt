package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The finished text's background delivery (SpeechController.finalizeText launches it): the result
 * delivery says within 20 s whether the text may go on for its target; if the session is still the
 * finalizing one, the text is handed to the composer (deliverText), else the draft the session
 * started from is restored and the session fails as refused.
 */
class SpeechTask(
    private val controller: SpeechController,
    private val delivery: ResultDelivery,
    private val request: ConversationDictationTarget,
    private val sessionId: Long,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delivered = controller.deliverWithTimeout(delivery, request)
        if (controller.finalizingSessionId != sessionId) {
            return
        }
        controller.finalizingSessionId = null
        if (delivered) {
            controller.deliverText(sessionId, request, text)
        } else {
            controller.restoreDraft(request, request.capturedDraftRevision)
            controller.fail(sessionId, request, ErrorCode.ProviderAccessRejected, false)
        }
    }
}
