package unnamed

import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.PresentedChatListSubscription
import dev.ipf.marmotkit.PresentedChatListUpdateFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/*
 * The names ChatSyncRunner.kt's steps call: its chat list follow (refreshChatList, the core's presented chat list as
 * ChatRepository.followChatList reads it), the chats' first pages read ahead (buildEntryMap), a guarded send
 * (launchStateAction), the list's visible rows (observeVisibleItems), a reply's original message (openOriginalMessage)
 * and a section of reactions (loadReactions). Nothing calls those steps yet; each name does what its step asks of it.
 */

/** The core's follow of an account's presented chat list (refreshChatList's inventory). */
typealias AccountInventory = PresentedChatListSubscription

/** The follow's next update; null once the stream ended. */
suspend fun PresentedChatListSubscription.nextChatListUpdate(): PresentedChatListUpdateFfi? = next() as PresentedChatListUpdateFfi?

/** The chat list session that a follow's updates are shown in. */
typealias AccountService = ChatRepository

/** What a refresh was asked for (the gate's kinds; the chat list is the one a follow answers). */
enum class RefreshKind { CHAT_LIST }

/** A refresh asked for and not answered yet: its [kind] and the time it was asked ([value], elapsed ms), under [lock]. */
class PendingRefresh {
    @JvmField val lock = Any()
    @JvmField var value: Any? = null
    @JvmField var kind: RefreshKind? = null
}

/** The refresh asked for, answered by the first update of its kind. */
class RefreshGate {
    @JvmField val pending = PendingRefresh()

    /**
     * Takes the pending refresh asked at [askedAt] when it is one of [kind] (and [permits] asks for any): true then;
     * the pending refresh is cleared either way, so a stale one is not answered later.
     */
    fun tryAcquire(askedAt: Long, kind: RefreshKind, permits: Int): Boolean = synchronized(pending.lock) {
        val taken = permits > 0 && pending.value == askedAt && pending.kind == kind
        pending.value = null
        pending.kind = null
        taken
    }
}

class SyncMetrics {
    @JvmField val refreshGate = RefreshGate()
}

/** The session's sync bookkeeping. */
class SyncRuntime {
    @JvmField val metrics = SyncMetrics()
}

/** The latest time a refresh asked for was answered ([maxObserved], elapsed ms; it only grows). */
class SyncLatency {
    @JvmField val maxObserved = AtomicLong()
}

/** An operation of the session (the chat list's load): done once its first result is shown. */
class OperationSession(@JvmField val name: String) {
    @Volatile @JvmField var completed = false
}

/** The session's operations: how many were completed. */
class OperationTracker {
    @JvmField val completedCount = AtomicLong()

    fun complete(session: OperationSession) {
        if (!session.completed) {
            session.completed = true
            completedCount.incrementAndGet()
        }
    }
}

/**
 * The state of one follow of the chat list: the last sequence applied, and the subscription generation it follows
 * (the first one it sees); an update of another generation comes from a newer follow, which supersedes this one.
 */
class ChatListSyncState {
    @Volatile var lastSequence: ULong = 0UL

    @Volatile private var generation: String? = null

    fun isSuperseded(update: PresentedChatListUpdateFfi): Boolean {
        val followed = generation ?: update.subscriptionGeneration.also { generation = it }
        return followed != update.subscriptionGeneration
    }
}

/** A chat's newest page read ahead (buildEntryMap), under the chat's read key. */
class WarmedChat(@JvmField val chatKey: String, @JvmField val messages: List<TimelineMessageRecordFfi>)

/** Reads ahead what opening a chat or a reactions section shows. */
class CacheWarmer(@JvmField val pageSize: Int) {
    /**
     * [entry]'s newest page, as [service]'s account [accountId] reads it; null for the chat [groupId] that is open (its
     * controller reads it) or when the core refuses. [relayUrl] is not read: the core picks the relays.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadPaging(service: AccountService, accountId: String, entry: ChatEntry, groupId: String, relayUrl: String): WarmedChat? {
        if (entry.groupIdHex == groupId) return null
        return try {
            val page = withContext(Dispatchers.IO) {
                service.accountManager.marmot.timelineMessages(
                    accountId, TimelineMessageQueryFfi(entry.groupIdHex, null, null, null, null, null, pageSize.toUInt()),
                )
            }
            WarmedChat(entry.readKey, page.messages)
        } catch (e: MarmotKitException) {
            null
        }
    }

    /** [entry]'s reactions that [filter] keeps: the cached ones, else [loader]'s, then cached. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadEntry(loader: ReactionLoader, request: SectionRequest, entry: String, cache: ReactionCache, filter: ReactionFilter): Pair<String, List<String>> {
        val reactions = cache.get(entry) ?: loader.load(entry).also { cache.put(entry, it) }
        return entry to reactions.filter { filter.accept(it) }
    }
}

/**
 * A chat's send staged under its key (launchStateAction): [prepare] takes the items from the composer, [commit] sends
 * them, [restore] puts the texts of a failed send back in the chat's draft, unless the draft changed since the send
 * was staged (the draft [revision] then, as DraftStore.save checks it). [send] sends one item to the chat [key]
 * ("account|group").
 */
class MessageStore(private val send: suspend (String, Any?) -> Unit, private val revision: () -> Long) {
    private class Staged(val items: List<Any?>, val revision: Long)

    private val staged = ConcurrentHashMap<String, Staged>()
    private val failed = ConcurrentHashMap<String, Staged>()

    fun prepare(items: List<*>, key: String, markHandled: () -> Unit) {
        markHandled()
        staged[key] = Staged(items.toList(), revision())
    }

    suspend fun commit(key: String, onFailure: (Throwable) -> Unit) {
        val items = staged.remove(key) ?: return
        try {
            for (item in items.items) send(key, item)
        } catch (e: CancellationException) {
            failed[key] = items
            throw e
        } catch (e: Exception) {
            failed[key] = items
            onFailure(e)
            throw e
        }
    }

    fun restore(drafts: DraftStore) {
        for (key in failed.keys.toList()) {
            val items = failed.remove(key) ?: continue
            drafts.save(key.substringBefore('|'), key.substringAfter('|'), items.revision, TextFieldValue(items.items.joinToString("\n")))
        }
    }
}

/** [prepare], then [commit]; when either fails, [restore] runs and the failure goes on. */
suspend fun runGuarded(prepare: suspend () -> Unit, commit: suspend () -> Unit, restore: suspend () -> Unit) {
    try {
        prepare()
        commit()
    } catch (e: Throwable) {
        restore()
        throw e
    }
}


/** The keys of the list's rows on screen, top first. */
fun LazyListState.visibleItemKeys(): List<Any> = layoutInfo.visibleItemsInfo.map { it.key }

/** The conversation that the list shows. */
typealias ChatScreenModel = ChatController


/**
 * Sets the screen's flags from the rows on screen (their keys are the messages' ids): [top] when the oldest loaded
 * message shows, [bottom] when the newest does, [anchor] when [readMarker]'s message does, [unread] when a message
 * newer than the read marker's is below the rows on screen.
 */
class VisibleItemsCollector(
    private val model: ChatScreenModel,
    private val readMarker: ReadMarker,
    private val top: MutableState<Boolean>,
    private val bottom: MutableState<Boolean>,
    private val unread: MutableState<Boolean>,
    private val anchor: MutableState<Boolean>,
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val ids = model.timelineItems().map { it.message.messageIdHex }
        val shown = value.toSet()
        top.value = ids.isNotEmpty() && ids.first() in shown
        bottom.value = ids.isNotEmpty() && ids.last() in shown
        anchor.value = readMarker.messageIdHex in shown
        val lastShown = ids.indexOfLast { it in shown }
        unread.value = maxOf(ids.indexOf(readMarker.messageIdHex), lastShown) < ids.lastIndex
    }
}

/** Whether the screen is resumed (openOriginalMessage's screen is its lifecycle). */
fun Lifecycle.isResumed(): Boolean = currentState.isAtLeast(Lifecycle.State.RESUMED)

/** Runs a step per key at most once in a window: a repeat within it is dropped (a reply's double tap). */
class DebouncedRunner {
    private val lastRun = ConcurrentHashMap<String, Long>()

    suspend fun runDebounced(windowMs: Long, block: suspend () -> Unit, key: String) {
        val now = SystemClock.uptimeMillis()
        val last = lastRun.put(key, now)
        if (last != null && now - last < windowMs) return
        block()
    }
}

/**
 * Shows the message [messageIdHex] (a reply's original): the timeline is paged until it holds it, then [listState]
 * scrolls to its row; a message the timeline does not hold gets the "unavailable" toast. Nothing happens once the
 * screen is no longer resumed. [store] and [readMarker] are not read.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ChatController.revealMessage(
    screen: Lifecycle, store: MessageStore, messageIdHex: String, toasts: ToastHost, readMarker: ReadMarker, listState: LazyListState,
) {
    if (!screen.isResumed()) return
    val found = loadUntilMessageAvailable(messageIdHex, REVEAL_PAGE_SIZE)
    val index = timelineItems().indexOfFirst { it.message.messageIdHex == messageIdHex }
    if (!found || index < 0 || !screen.isResumed()) {
        if (screen.isResumed()) toasts.showToast(R.string.toast_original_message_unavailable, false)
        return
    }
    listState.scrollToItem(index)
}

private const val REVEAL_PAGE_SIZE = 50

/** Who a reactions section is loaded for: a newer load takes the section over. */
class OwnerToken

/** A reactions section to load: its [title], the messages of its [entries] and the load that owns it now. */
class SectionRequest(@JvmField val title: String, @JvmField val entries: List<String>, @Volatile @JvmField var owner: OwnerToken?)

/** Ends the load of [token] once [owner], the section's owner now, is another. */
fun ensureOwner(owner: OwnerToken?, token: OwnerToken) {
    if (owner !== token) throw CancellationException("The reactions section has a newer load")
}

/** Loads a message's reactions (the emoji). */
fun interface ReactionLoader {
    suspend fun load(messageIdHex: String): List<String>
}

/** The reactions loaded so far, by message. */
class ReactionCache {
    private val byMessage = ConcurrentHashMap<String, List<String>>()

    fun get(messageIdHex: String): List<String>? = byMessage[messageIdHex]

    fun put(messageIdHex: String, reactions: List<String>) {
        byMessage[messageIdHex] = reactions
    }
}

/** Which reactions a section shows. */
fun interface ReactionFilter {
    fun accept(reaction: String): Boolean
}

/** A loaded reactions section: each message with the reactions shown, for the load that owned it. */
class ReactionSection(@JvmField val title: String, @JvmField val entries: List<Pair<String, List<String>>>, @JvmField val owner: OwnerToken?)
