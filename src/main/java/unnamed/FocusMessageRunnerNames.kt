package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

/**
 * A timed request to focus a message (FocusMessageRunner's timestamp): the [target] request (LoadConversationDirectly,
 * open a group at a message: a notification tap's account, group and message) kept under the request's [timestamp].
 */
class FocusRequestTarget(@JvmField val timestamp: Long, @JvmField val target: LoadConversationDirectly) {
    val accountPubkeyHex: String get() = target.accountRef

    val groupIdHex: String get() = target.groupIdHex
}

/**
 * Whether the message list that FocusMessageRunner waits on is placed: its state holds true once the opening load
 * has placed the list (as ConversationChrome's positioned state does). **Reading chosen**: no file shows the state's value.
 */
val MutableState<Any?>.isReady: Boolean get() = value == true

/** Finds a message to focus in a chat's timeline. */
object MessageLocator {
    /**
     * [messageIdHex] once it is among the timeline's [items], paging to it with [loadAround] when it is not there
     * yet; null when the timeline does not hold it after that.
     */
    suspend fun resolve(messageIdHex: String, loadAround: suspend () -> Boolean, items: () -> List<TimelineMessage>): String? {
        if (items().none { it.message.messageIdHex == messageIdHex }) loadAround()
        return messageIdHex.takeIf { items().any { it.message.messageIdHex == messageIdHex } }
    }
}

/** The rows the conversation's list shows before its messages (the top-aligned flag rows). */
object TimelineOffsets {
    fun leadingItemCount(chat: ChatController, visibleCount: Int): Int = LayoutUtils.countTopAlignedFlags(chat, visibleCount)
}

/** Scrolls the conversation's list to a message and highlights its row. */
object MessageNavigation {
    /**
     * Scrolls the list to [messageIdHex] at [targetIndex], backfilling as a search result's jump does
     * ([requestBackfillIfNeeded]); false when the launch was declined. **Reading chosen**: a focus ([ScrollSource])
     * launches as a search result does (SearchMode.Search), the user-asked mode of the launch.
     */
    suspend fun scrollToMessage(sync: SyncStateController, list: LazyListState, chat: ChatController, uiState: ConversationUiState, account: AccountManager, messageIdHex: String, targetIndex: Int, source: ScrollSource, animate: Boolean): Boolean =
        requestBackfillIfNeeded(sync, list, chat, uiState, account, messageIdHex, targetIndex, SearchMode.Search, animate)

    /** Highlights the row of [messageIdHex] as the selected match's row is highlighted ([ConversationUiState.selectedId]). */
    fun highlightMessage(uiState: ConversationUiState, messageIdHex: String) {
        uiState.selectedId.value = messageIdHex
    }
}
