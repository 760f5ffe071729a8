package unnamed

/**
 * The chat list session that MainShellViewModel keeps for the active account (resolveSession makes one per
 * account and profile slot and keeps it in its SessionCacheEntry; restoreSelection reopens a chat in it): the
 * account's [ChatRepository] under the name the shell gives it, made with the shell's claim of its initial
 * connection presentation. Other files' `ChatSession` are other things (NAMES).
 */
class ChatSession(accountManager: AccountManager, claimInitialConnection: () -> Boolean) :
    ChatRepository(accountManager, claimInitialConnection) {
    /**
     * Loads the chat that a conversation's [request] names again, as the session's account (ShellContinuation is its
     * frame): its row read from the core ([fetch]); null when the core refused.
     */
    suspend fun resumeLoad(request: LoadRequest): ChatListItem? = fetch(request.conversationId)
}
