package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * One row of ChatListContent's list, as the screen hands it in (ChatListScaffoldContent: ContactPickerContent): a composable lambda of the
 * row's item scope, the chat, its position and its message search hit; the row reads the selection and its actions
 * from the screen itself.
 */
class RowHandler(private val content: ComposableLambda) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Row(scope: LazyItemScope, chat: ChatListItem, index: Int, hit: Any?, selecting: Boolean, actions: ChatActions) {
        content.invoke(scope, chat, index, hit, currentComposer, 0)
    }
}

/**
 * The rows of ChatListContent's LazyColumn, as ChatListScaffoldContent lays out the build's list: the repository's load error first,
 * when the list shows it inline ([mode] Inline), with its retry; then each visible chat through [rowHandler] with its
 * search hit from [searchHits] (by the chat's normalized id), a divider before the row at [pinnedDividerIndex] (the
 * first one after the pinned chats).
 */
class ChatListItemsLambda(
    @JvmField val repository: ChatRepository,
    @JvmField val selecting: Boolean,
    @JvmField val actions: ChatActions,
    @JvmField val chats: List<*>,
    @JvmField val mode: ChatListMode,
    @JvmField val rowHandler: RowHandler,
    @JvmField val searchHits: Map<*, *>,
    @JvmField val pinnedDividerIndex: Int?,
) : OneArgFunction {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        val error = repository.error
        if (mode == ChatListMode.Inline && error != null) {
            list.item(key = "chat-list-error") {
                ChatEditPolicy.render(error, { repository.retryLoad() })
            }
        }
        chats.forEachIndexed { index, row ->
            val chat = row as ChatListItem
            if (index == pinnedDividerIndex) {
                list.item(key = "pinned-divider") { HorizontalDivider() }
            }
            list.item(key = chat.groupIdHex) {
                rowHandler.Row(this, chat, index, searchHits[ChatListUtils.normalizeKey(chat.groupIdHex)], selecting, actions)
            }
        }
        return Unit
    }
}
