package unnamed

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AppGroupRecordFfi
import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
// A session waiting at the edge of what was synthesized (PausedState in TtsController) is still in progress.
import unnamed.UiStateWrapper as StoppedSessionState
import androidx.compose.runtime.MutableLongState as ParcelableLongState
import kotlinx.coroutines.channels.SendChannel

internal suspend fun groupSyncCoroutine(
    enabled: Boolean,
    accountRepository: AccountRepository,
    cacheStore: CacheStore,
    localSeen: ParcelableLongState,
    lastSeen: ParcelableLongState,
    state: MutableState<Any?>,
) {
    // A zero or not-newer localSeen means nothing new to sync.
    if (localSeen.longValue == 0L || localSeen.longValue <= lastSeen.longValue) return
    // lastSeen advances before the enabled and loaded checks, so a skipped run still consumes this
    // value.
    lastSeen.longValue = localSeen.longValue
    if (!enabled || !accountRepository.isChatsLoaded()) return
    val gid = cacheStore.currentGroup().getGroupIdHex()
    val pk = accountRepository.getActivePubkeyHex()
    if (pk == null || !accountRepository.isFlagEnabled(pk, gid)) return
    // Waits at most 10000 ms; a timeout returns null and ends the run without a retry for this
    // value.
    val members = CoroutineTimeouts.withTimeoutOrNull(
        10000L,
        SwitchCoroutine(cacheStore, state.value as MessageCursor, accountRepository, null, 24),
    ) ?: return
    // Skip the sync while the session is in one of these states.
    when (accountRepository.cryptoProvider.session.state.value) {
        is UiStateLoaded, is PausedSessionState, is StoppedSessionState -> return
        else -> Unit
    }
    // The group may have changed while waiting, so check it again.
    val gid2 = cacheStore.currentGroup().getGroupIdHex()
    val pk2 = accountRepository.getActivePubkeyHex()
    if (pk2 == null || !accountRepository.isFlagEnabled(pk2, gid2)) return
    val gid3 = cacheStore.currentGroup().getGroupIdHex()
    accountRepository.syncGroupMembers(gid3, members, Locale.getDefault(), 0, null, true)
}

/**
 * groupSyncCoroutine's read of a chat's new messages (the chat's auto-read): the [messages] that other members sent
 * into [groupIdHex] (the list of MessageEntry2 that the caller's wait gave back) are read aloud by the app's
 * read-aloud controller ([ttsEngine]) from [preLength], each as the conversation's read-aloud speaks a message
 * (ReadAloudRows.buildMessageItem, through the active account's controller of that chat on screen, found as
 * [AccountRepository.getCachedChat] finds it); [planner] null: the controller splits the texts itself. With
 * [onlyWhenIdle] nothing starts while the read-aloud already speaks (it may have started while the caller waited).
 * True when the speech started.
 */
internal suspend fun AccountRepository.syncGroupMembers(
    groupIdHex: String,
    messages: Any,
    locale: Locale,
    preLength: Int,
    planner: ChunkPlanner?,
    onlyWhenIdle: Boolean,
): Boolean {
    val engine = ttsEngine
    if (onlyWhenIdle && engine.isSpeakingActive()) return false
    val accountRef = getActivePubkeyHex() ?: return false
    val chat = cachedController(accountRef, groupIdHex) ?: return false
    val items = (messages as List<*>).filterIsInstance<MessageEntry2>()
        .mapNotNull { ReadAloudRows.buildMessageItem(this, chat, it.message) }
    if (items.isEmpty()) return false
    readingGroupIdHex = groupIdHex
    return engine.speak(items.map { it.text }, locale, preLength, planner)
}

/** A group record's id under its Java getter's name, as groupSyncCoroutine (and GroupTasks, SyncTaskCoroutine) call it. */
fun AppGroupRecordFfi.getGroupIdHex(): String = groupIdHex

/**
 * ReadAloudRows.bindMessageBubble's refresh effect: [groupSyncCoroutine] as the LaunchedEffect block it
 * keys on the bubble's seen counter (the app state is the AccountRepository the app builds).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GroupSyncCoroutine(
    enabled: Boolean,
    appState: AccountManager,
    cacheStore: CacheStore,
    localSeen: MutableLongState,
    lastSeen: MutableLongState,
    state: MutableState<*>,
    completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    groupSyncCoroutine(enabled, appState as AccountRepository, cacheStore, localSeen, lastSeen, state as MutableState<Any?>)
}

internal suspend fun SendChannel<Any?>.sendTracked(
    idCell: IntCell,
    tracker: EventTracker,
    value: Any?,
    notify: Boolean,
) {
    val counters = tracker.counters()
    // The id is set before send, so it is already assigned while send suspends.
    idCell.value = (counters.sequence.counter as AtomicInteger).incrementAndGet()
    send(value)
    if (notify) {
        // A null value is posted with hash 0.
        tracker.events.post(TrackedEvent(value?.hashCode() ?: 0, idCell.value, value))
    }
}
