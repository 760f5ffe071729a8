package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi

/** The profiles read so far, as a value (AccountManager.getProfileCache): equal while no profile changed. */
data class ProfileCache(val profiles: Map<String, UserProfileMetadataFfi>)

/** A session's archived chats (AccountManager.archivedChatSource). */
class ArchivedChatSource(private val repository: ChatRepository) {
    fun allChats(): List<ChatListItem> = repository.archivedChats()
}
