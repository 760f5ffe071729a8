package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi

/** One row's entry in a chat list session (ChatRepository.entries). */
class SessionValue(@JvmField val chat: ChatListItem) {
    fun copy() = SessionValue(chat)
}

/** A replaced chat list session's state, taken by MainShellViewModel.resolveSession for the next session of the same account. */
class SessionSnapshot(
    @JvmField val accountRef: String,
    @JvmField val chats: LinkedHashMap<String, ChatListItem>,
    @JvmField val groups: LinkedHashMap<String, AppGroupRecordFfi>,
    @JvmField val entries: LinkedHashMap<String, SessionValue>,
    @JvmField val lastActivity: Long?,
)
