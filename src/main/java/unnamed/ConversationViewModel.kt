package unnamed

import android.content.SharedPreferences
import dev.ipf.marmotkit.AppGroupRecordFfi
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The open conversation as its screen's blocks read it (SuspendBlock kinds 6 and 27, MediaAttachmentView): the chat's
 * [controller], the app's [preferences], whether the disappearing-messages tooltip was shown (kept under
 * "disappearing_tooltip_shown", which kind 6 writes the first time), and the [loadState] whose generation tells a
 * stale load from the current one.
 */
class ConversationViewModel(
    private val controller: ChatController,
    @JvmField val preferences: SharedPreferences,
) {
    /** Read and set through getValue/setValue (SuspendBlock 6); starts from the stored preference. */
    @JvmField val disappearingTooltipShown: StateCell = StateCell().apply {
        setValue(preferences.getBoolean("disappearing_tooltip_shown", false))
    }

    @JvmField val loadState: ConversationLoads = ConversationLoads()

    fun currentGroup(): AppGroupRecordFfi = controller.currentGroup()

    /** The chat's controller (MediaAttachmentView's DownloadAction fetches an attachment through it). */
    fun chatController(): ChatController = controller

    /** The open conversation's id: its group's id, as a [LoadRequest] names the conversation it was made for. */
    fun currentConversationId(): String = currentGroup().groupIdHex
}

/** The conversation's loads: [generation] counts them, so a request made for an earlier one is seen to be stale. */
class ConversationLoads {
    @JvmField val generation: AtomicLong = AtomicLong()
}

/** One load of a conversation: the conversation's id and the load generation it was made in (SuspendBlock 27). */
data class LoadRequest(val conversationId: String, val generation: Long)

/** How urgently a conversation's messages are loaded; the conversation's first load takes [Default]. */
enum class LoadPriority { Default }

/**
 * Loads a conversation's newest messages into its controller's timeline (SuspendBlock 6, after the tooltip is
 * recorded): [ChatController.syncTimeline], with the caller's continuation.
 */
class MessageLoader(private val controller: ChatController) {
    fun load(priority: LoadPriority, continuation: Continuation<Any?>): Any? =
        suspend { controller.syncTimeline() }.startCoroutineUninterceptedOrReturn(continuation)
}
