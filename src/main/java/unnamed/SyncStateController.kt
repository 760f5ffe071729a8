package unnamed

import androidx.compose.runtime.MutableState
import java.util.Collections

/**
 * The conversation's scroll presenter under the name most Java screens and ConversationScrollCommand give it
 * (ChatPresenter: its anchor state, launches and the session kept to restore), with the members they read beside
 * ChatPresenter's: the list's scroll host as [scope], the busy state as [busyState], and the keys of the requests
 * that keep it busy. The presenters the screens make are of this class, so the launches hand it to their commands.
 */
class SyncStateController(
    handler: CompositeHandler,
    anchor: Anchor,
    toggleAction: StateToggleAction,
) : ChatPresenter(handler, anchor, toggleAction) {
    /** The list's scroll host (ConversationScrollCommand: its target list state and delayed scrolls): [handler]. */
    val scope: CompositeHandler get() = handler

    /** Whether a launch runs, as the Java screens set it back (DispatchedLambda 16): [busyFlow]. */
    @JvmField val busyState: MutableState<Any?> = busyFlow

    /** The keys of the requests under way; the one that clears the last of its key clears the busy state. */
    @JvmField val activeKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The anchor as a Java getter beside the field (BooleanCheckProvider reads both). */
    fun getState(): Anchor = state

    /** The conversation's timeline read again from its newest message (ConversationTimelineKt.refreshTimeline). */
    suspend fun refresh(chatController: ChatController) {
        chatController.reloadTimeline()
    }

    /**
     * The search match [item] brought into the timeline (ConversationTimelineKt.startLoadingItem, which then scrolls
     * there): older pages are read until its message is there; its list position as findMessageIndex counts rows
     * (the rows before the messages, the leading item, then the messages not hidden), or null when it was not found.
     * [anchor] is the list's position taken when the match was picked; the load does not need it.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadAround(chatController: ChatController, item: ConversationSearchMatch, anchor: ConversationSearchScrollAnchor?): Int? {
        if (!chatController.loadMessagesAround(item.messageIdHex)) return null
        val visible = chatController.messages().filter { !MessageFilters.isHidden(it.record) }
        val index = visible.indexOfFirst { it.record.messageIdHex == item.messageIdHex }
        return if (index >= 0) chatController.paginationIndexOffset(visible.size) + 1 + index else null
    }
}
