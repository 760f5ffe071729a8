package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The timed deliveries of SpeechController (each run under withTimeoutOrNull(20 s)): 27 sends a
 * finished dictation through the controller's activity handler (the app's
 * sendDictationTranscriptIfOriginUnchanged: true when it went), 28 asks the result delivery whether
 * the text may go on for its target.
 */
@Suppress("UNCHECKED_CAST")
class ProbeTask(
    private val owner: Any?,
    private val request: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (kind) {
            27 -> {
                val send = (owner as SpeechController).activityHandler as suspend (Any?) -> Any?
                send(request) as Boolean
            }
            else -> (owner as ResultDelivery).invoke(request as ConversationDictationTarget)
        }
}
