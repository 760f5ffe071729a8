package unnamed

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A chat's read mark as the app last took it from the core (SuspendActionLambda2 17): the last read message and its timeline time. */
data class ReadSnapshot(@JvmField val lastReadMessageIdHex: String?, @JvmField val lastReadAt: Long?)

/**
 * A chat's read marker as the app keeps it (MessageSender3.state, under the chat's "account|group" key; GroupActionFunction 2
 * sets or clears it): the message read up to and its timeline time, as [ReadSnapshot] has them.
 */
data class ReadMarker(@JvmField val messageIdHex: String, @JvmField val readAt: Long)

/** The chats' read marks by "account|group" (AccountManager.readStateStore): what the read state's sync last took from the core. */
class ReadStateStore {
    private val marks = ConcurrentHashMap<String, ReadSnapshot>()

    /** The chat's read mark as last taken; none yet before the first sync. */
    fun snapshot(accountId: String, groupIdHex: String): ReadSnapshot = marks[chatKey(accountId, groupIdHex)] ?: ReadSnapshot(null, null)

    fun put(accountId: String, groupIdHex: String, snapshot: ReadSnapshot) {
        marks[chatKey(accountId, groupIdHex)] = snapshot
    }
}

/**
 * Values kept per participant of a chat, keyed "account|group|participant" (AccountManager.byteCache and lastReadAt;
 * SuspendActionLambda2 10 lists the keys of a chat whose participant is no longer in it, CoroutineExceptions.isKeyForGroup
 * matches them).
 */
class ParticipantCache<V : Any> {
    private val entries = ConcurrentHashMap<String, V>()

    fun keys(): Set<String> = entries.keys.toSet()

    /** The keys kept now, as a list (DmAppStateWorker 12's retention sweep walks them). */
    fun snapshot(): List<String> = entries.keys.toList()

    /** Drops the value kept under [key] (DmAppStateWorker 12 drops a swept chat's keys). */
    fun remove(key: String) {
        entries.remove(key)
    }

    fun put(accountId: String, groupIdHex: String, participant: String, value: V) {
        entries[chatKey(accountId, groupIdHex) + "|" + participant.lowercase(Locale.ROOT)] = value
    }
}

private fun chatKey(accountId: String, groupIdHex: String): String = accountId.trim() + "|" + groupIdHex.trim().lowercase(Locale.ROOT)

/**
 * The read state's sync for a chat (SuspendActionLambda2 17 launches it, kind 16, with the read mark taken before):
 * reads the chat's row from the core (MarmotInterface.chatListRow); when its read mark moved since [before], the store
 * keeps the new one and the account's own entries in the per-participant caches follow it: the last read message id
 * (as bytes) in byteCache, its time in lastReadAt.
 */
class ReadStateSyncTask(
    private val manager: AccountManager,
    private val accountId: String,
    private val groupIdHex: String,
    private val before: ReadSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val row = withContext(Dispatchers.IO) { manager.marmot.chatListRow(accountId, groupIdHex) }
        val after = ReadSnapshot(row.lastReadMessageIdHex, row.lastReadTimelineAt?.toLong())
        if (after == before) return
        manager.readStateStore.put(accountId, groupIdHex, after)
        // The core's chat row gives only the account's own read mark, none of the other members': it is kept under the
        // key the reader (SuspendActionLambda2 10, CoroutineExceptions.isKeyForGroup) forms, "account|group|participant",
        // with the account as the participant.
        after.lastReadMessageIdHex?.let { manager.byteCache.put(accountId, groupIdHex, accountId, it.hexToByteArray()) }
        after.lastReadAt?.let { manager.lastReadAt.put(accountId, groupIdHex, accountId, it) }
    }
}
