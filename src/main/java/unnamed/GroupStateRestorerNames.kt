package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MessageDraftFfi
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** The chat GroupStateRestorer restores a draft into: the open conversation. */
typealias GroupSession = ChatController

/** A saved draft as the core reads it back (its summary: the chat, the text, the message it replies to). */
class RestoredDraft(@JvmField val summary: MessageDraftFfi)

/**
 * What GroupStateRestorer puts back into the open chat's composer: the [group]'s draft, its [text], whether the
 * composer's toggles are on ([enabled]) and the message it replies to ([pendingId], none: null).
 */
class GroupRestoreRequest(
    @JvmField val group: RestoredDraft,
    @JvmField val text: String = group.summary.content,
    @JvmField val enabled: Boolean,
    @JvmField val pendingId: String? = group.summary.replyToMessageIdHex,
)

object TimeoutRunner {
    /** [block] given at most [millis]: its result, or null when the time runs out first. */
    @JvmStatic
    suspend fun <T> runWithin(millis: Long, block: suspend () -> T): T? = withTimeoutOrNull(millis) { block() }
}

/**
 * The open chat's tasks GroupStateRestorer runs: kind 9 waits until the chat has read its first page, so that the
 * restored draft is not overwritten by the load (GroupStateRestorer gives it 300 ms).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SessionTaskLambdas(session: GroupSession, completion: Any?, kind: Byte): suspend () -> Unit = {
    while (!session.isReady()) delay(16L)
}

/** The composer's two toggles as a restored draft sets them (GroupStateRestorer: both take its flag). */
object ComposerToggles {
    @JvmStatic
    fun updateFirst(state: MutableState<Any?>, enabled: Boolean) {
        state.value = enabled
    }

    @JvmStatic
    fun updateSecond(state: MutableState<Any?>, enabled: Boolean) {
        state.value = enabled
    }
}

/** The composer replies to the message with this id. */
class PresentReference(@JvmField val messageIdHex: String)

/** The composer replies to no message. */
object NoReference
