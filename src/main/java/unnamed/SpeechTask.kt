package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The finished text's background delivery (SpeechController.finalizeText launches it with the same
 * values SuspendTask2's dictation variant takes): that variant's run, in the launching scope. The
 * result delivery says within 20 s whether the text may go on for its target; the text is then
 * merged into the conversation's draft, or sent when the session finishes by sending.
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
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            SuspendTask2(controller, delivery, request, sessionId, text, null).invokePair(scope, c)
        }
    }
}
