package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The chat list's pending folder actions for one account (ChatAppUtils.ChatListScreen remembers one per
 * active account): the chats picked for a folder (ChatAppUtils.selectChats, from the row menu and the
 * selection header), the folder opened for editing, and the chats awaiting the list's confirmation.
 * The folder editor shows while a folder or picked chats are pending, and its close clears them.
 * The chat whose mute is being set (the row menu's Mute) is held while its mute presets show.
 */
class ChatActionState {
    @JvmField val selectedGroupIds: MutableState<List<String>?> = mutableStateOf(null)

    @JvmField val chatKey: MutableState<String?> = mutableStateOf(null)

    @JvmField val chats: MutableState<List<ChatListItem>?> = mutableStateOf(null)

    @JvmField val muteChat: MutableState<ChatListItem?> = mutableStateOf(null)

    /** The picked chats' group ids, which the folder editor starts with. */
    fun pendingGroupIds(): Set<String>? = selectedGroupIds.value?.toSet()

    fun pendingChatKey(): String? = chatKey.value

    fun pendingChats(): List<ChatListItem>? = chats.value
}
