package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * The forward picker's list (ForwardScreenUtils.forwardSearchBar's LazyColumn content): while the sending
 * account's chats load and none are there yet, the spinner; when they could not be read, the error with its
 * retry; else the folder chips (when the account has any) and a row for each chat the search keeps
 * ([visibleChats]: the chat with its title), checked when its group is chosen. A chip or a row hands the new
 * choice (the chosen groups' ids, trimmed and lowercased, as the folder chips' DispatchAction 9 keeps them)
 * to [onToggle].
 */
class SearchBarLambda(
    private val loading: Boolean,
    private val chats: List<*>,
    private val error: ErrorPresentation?,
    private val visibleChats: List<*>,
    private val folderChips: List<*>,
    private val onRetry: Function0<*>,
    private val accountLabel: String?,
    private val selection: List<*>,
    private val onToggle: Function1<Any?, *>,
    private val accountManager: AccountManager,
    private val accountIdHex: String?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (chats.isEmpty() && loading) {
            scope.item { ChatListStates.showLoading(0, currentComposer) }
            return
        }
        if (chats.isEmpty() && error != null) {
            scope.item { ChatListStates.showInlineError(error, onRetry, Modifier, currentComposer, 0, 0) }
            return
        }
        if (folderChips.isNotEmpty()) {
            scope.item {
                ForwardScreenUtils.forwardFolderChips(folderChips, selection, onToggle, Modifier, currentComposer, 0)
            }
        }
        scope.items(visibleChats.size, key = { index -> rowOf(index).first.group.groupIdHex }) { index ->
            val (chat, title) = rowOf(index)
            val id = idOf(chat)
            ForwardScreenUtils.forwardGroupRow(
                0, chat, { _: Any? -> onToggle.invoke(toggled(id)) }, currentComposer,
                accountManager, title, accountLabel, accountIdHex, id in selection,
            )
        }
    }

    private fun rowOf(index: Int): Pair<ChatListItem, String> {
        val row = visibleChats[index] as Pair<*, *>
        return (row.first as ChatListItem) to (row.second as String)
    }

    private fun idOf(chat: ChatListItem): String = chat.group.groupIdHex.trim().lowercase(Locale.ROOT)

    /** The choice with [id] taken out when it is in, else added. */
    private fun toggled(id: String): List<Any?> = if (id in selection) selection.filter { it != id } else selection + id
}
