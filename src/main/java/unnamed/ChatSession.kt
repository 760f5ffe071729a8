package unnamed

import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    /**
     * The chats whose rows a screen asked to read again while the list was read (LoadCheckCoroutine counts them): the
     * next [refreshChat] with its resync answers them all.
     */
    @JvmField val snapshotRequests: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Whether messages that were asked for are still to come ([pendingMessageIds], TimelineMessageFetcher's). */
    fun hasPendingSnapshots(): Boolean = pendingMessageIds.isNotEmpty()

    /**
     * Reads the chats of [account] from the core again (LoadCheckCoroutine, off the main thread as [rebindConnection]
     * reads them); with [resyncRelays] the requests in [snapshotRequests] are answered by that read. Reading chosen:
     * the resync flag is what the caller works out from those requests and the pending messages.
     */
    suspend fun refreshChat(account: String, resyncRelays: Boolean) {
        withContext(Dispatchers.IO) { refreshFor(account) }
        if (resyncRelays) snapshotRequests.clear()
    }
}
