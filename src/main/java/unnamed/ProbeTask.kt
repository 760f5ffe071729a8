package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The calls SpeechController runs under a 20-second limit (withTimeoutOrNull): kind 28 hands the
 * target to the result delivery (deliverWithTimeout), kind 27 hands a send request to the
 * controller's activityHandler, the app state's sendDictationTranscriptIfOriginUnchanged
 * (sendWithTimeout). The continuation argument is the merged lambda's, unused here.
 */
class ProbeTask(
    private val owner: Any?,
    private val request: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (kind) {
            27 -> ((owner as SpeechController).activityHandler as suspend (Any?) -> Any?)(request) as Boolean
            else -> (owner as ResultDelivery)(request as ConversationDictationTarget)
        }
}
