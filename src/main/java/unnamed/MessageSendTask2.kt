package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Fetches and stores the messages of a conversation under the repository lock. A failure
 * marks the conversation failed; in every case it finally leaves the pending set.
 */
class MessageSendTask2(
    private val repository: ChatRepository,
    private val chatId: Long,
    private val conversationId: String,
    private val expiry: Long,
    private val messageText: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val ef = repository

        val ep = ef.sequenceCounter
        val set = ef.pendingSet
        try {
            ef.mutex.withLock {
                // This is checked under the lock, so no fetch happens for a chat that is no longer
                // active.
                if (ef.isActive(chatId)) {
                    val messages = ef.source.fetch(messageText, conversationId)
                    ef.applyFetched(conversationId, messages, chatId, expiry, true)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unlogged and does not mark the conversation failed, but the
            // finally block still runs.
            throw e
        } catch (e: Throwable) {
            Log.e("DMChats", "operation_failed")
            // This is checked again because the chat may have stopped being active while the fetch
            // was running.
            if (ef.isActive(chatId)) {
                ef.removeKey(conversationId)
                ef.markFailed(chatId, conversationId)
            }
        } finally {
            if (ef.isActive(chatId)) {
                set.remove(conversationId)
                // Nothing is emitted once the expiry has passed or the key is gone.
                if (!ep.expired(expiry) && ef.hasKey(conversationId)) {
                    // Announce that the pending key was removed
                    ef.emitFlow(setOf(conversationId))
                }
            }
        }
    }
}
