package unnamed

import java.util.Locale

/*
 * The chat list's folder tabs (ChatAppUtils.ChatListScreen through tp0.B, tp0.k and u20 6): which
 * folders have chats, and the tab of each folder shown above the list.
 */

/** A folder's tab: the folder, its unread chats and whether it is the one selected. */
data class FolderTab(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val kind: FolderKind?,
    @JvmField val unreadCount: Int,
    @JvmField val selected: Boolean,
)

object ChatListFolderTabs {
    /**
     * Whether a folder's rule lets some chat of the list in (tp0.B): the rule's tests that the chat
     * itself answers (its people, unread only, groups only); a folder with the default rule (null)
     * holds chats that were put in it, so it counts whenever the list has chats.
     */
    @JvmStatic
    fun hasChats(rule: CategoryPrefs?, chats: List<*>): Boolean = chats.any { chat ->
        chat as ChatListItem
        rule == null || (rule.people.isEmpty() || rule.people.any { chat.isMember(it) || it.equals(chat.otherMemberAccount, true) }) &&
            (!rule.unreadOnly || chat.hasUnread()) && !(rule.groupsOnly && chat.matchesConversationKind())
    }

    /**
     * The folder tabs (tp0.k): one for each folder that has chats, and for the selected one, in the
     * folders' order; a tab counts the unread chats among the folder's chats (members, f3 10: the
     * chats of the list and of the archive that the folder's rule or its own chats take in).
     * accountIdHex and titleOf are what that rule is tested with (SharedHelpers.matchingGroupIds), which
     * members has done already.
     */
    @JvmStatic
    fun tabs(
        folders: List<*>,
        chats: List<*>,
        archived: List<*>,
        accountIdHex: String?,
        titleOf: (Any?) -> Any?,
        members: (Any?) -> Any?,
        withChats: Set<*>,
        selectedId: String?,
    ): List<FolderTab> = folders.map { it as SenderConfig }.filter { it.id in withChats || it.id == selectedId }.map { folder ->
        val ids = members(folder.id) as Set<*>
        val unread = (chats + archived).count {
            val chat = it as ChatListItem
            chat.groupIdHex.lowercase(Locale.ROOT) in ids && chat.hasUnread()
        }
        FolderTab(folder.id, folder.name, folder.kind, unread, folder.id == selectedId)
    }
}

/** u20 kind 6: a chat's title as the list shows it, for a folder's keyword rule (as FolderRowSemantics' ChatFilterLambda). */
class u20(val viewModel: AccountRepository, val kind: Byte) : Function1<Any?, Any?> {
    private val titles by lazy { FlowHandler.chatTitles(viewModel.appContext::getString) }

    override fun invoke(chat: Any?): Any? = ChatListUtils.conversationTitle(chat as ChatListItem, viewModel, titles) ?: ""
}
