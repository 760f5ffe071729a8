package unnamed

import android.util.Log
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelinePageFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Collections
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.PresentedChatListUpdateFfi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat list session of one account: its chats, split into the active and the archived list by each
 * group's archived flag, the list's load error and the time the lists last changed, all read in
 * composition (ChatAppUtils.ChatListScreen), and the archive jobs that the list starts
 * (ChatActionCoroutine), and the pins and read marks that its row menu sets. refresh() loads the rows from the core.
 */
open class ChatRepository(@JvmField val accountManager: AccountManager) : AccountState() {
    private var items: List<ChatListItem> by mutableStateOf(emptyList())

    /**
     * The shell's claim of its initial connection presentation (ChatSubscriptionMap's
     * claimInitialConnectionPresentation), handed in by MainShellViewModel.resolveSession.
     */
    @JvmField var claimInitialConnection: (() -> Boolean)? = null

    constructor(accountManager: AccountManager, claimInitialConnection: () -> Boolean) : this(accountManager) {
        this.claimInitialConnection = claimInitialConnection
    }

    /** The account whose chats the session holds: set by a load, or carried over from the session it replaces. */
    @JvmField var accountRef: String? = null

    /** [accountRef] as composition reads it. */
    @JvmField val accountRefState: MutableState<String?> = mutableStateOf(null)

    fun getAccountRef(): String? = accountRef

    /** The account whose chats these are (ShortcutSyncContinuation compares it with the active one): [accountRef]. */
    fun getPubkeyHex(): String? = accountRef

    /** The account that the chat list's message search (SearchLambda) asks the core as: [accountRef], null before a load. */
    val query: String? get() = accountRef

    /** True once the chats have been read: the shell restores a saved selection only then. */
    @JvmField val readyState: MutableState<Boolean> = mutableStateOf(false)

    fun isLoaded(): Boolean = readyState.value

    /** Set when the shell replaces the session. */
    @JvmField var closed = false

    fun close() {
        closed = true
        followJob?.cancel()
        stateHolder.machine.stop()
    }

    /** Set by [stop]: the session of an account that is being left (ThunkAction 14 stops it once). */
    @JvmField var stopped = false

    /**
     * The session's end when the app leaves its account (ThunkAction 14): closed, so that no connection retry reads
     * the chats again, with a new epoch, so that what a running message fetch reads is dropped; with [clearChats]
     * the rows, their error and the account are dropped too, so that no other account's list shows them meanwhile.
     */
    fun stop(clearChats: Boolean) {
        stopped = true
        close()
        epoch++
        pendingMessageIds.clear()
        if (clearChats) {
            publish(emptyList())
            error = null
            active = false
            accountRef = null
            accountRefState.value = null
            readyState.value = false
        }
    }

    private var changedAt: Long? by mutableStateOf(null)

    /** The list's load error, shown inline above the chats or in place of an empty list. */
    var error: ErrorPresentation? by mutableStateOf(null)

    fun chats(): List<ChatListItem> = items.filter { !it.group.archived }

    fun archivedChats(): List<ChatListItem> = items.filter { it.group.archived }

    /** The active and the archived chats under the names MainShellViewModel reads them by: [chats], [archivedChats]. */
    fun getActiveChats(): List<ChatListItem> = chats()

    fun getArchivedChats(): List<ChatListItem> = archivedChats()

    /** The list's rows in their order, as ShortcutSyncContinuation publishes the first of them as shortcuts: [chats]. */
    fun getChatItems(): ArrayList<ChatListItem> = ArrayList(chats())

    /** The chat list's row of a group, archived or not (FunctionReferenceAdapter 12), null when the list holds none. */
    fun chatItemForGroup(groupIdHex: String): ChatListItem? = items.firstOrNull { it.groupIdHex == groupIdHex }

    /** When the lists last changed (milliseconds), null before they are first set. */
    fun updatedAt(): Long? = changedAt

    /** The account whose chats were last opened (loaded): a key of the chat list's load effect. */
    fun lastOpened(): String? = accountRefState.value

    /** The ordering the list's rows stand in, a key of the kept row positions: the time the lists last changed. */
    fun orderingKey(): Long? = updatedAt()

    /**
     * Reads the active account's chats, archived ones too, from the core again (the list's retry,
     * ActionRefAdapter's refresh); a failure keeps the lists and shows as the list's error.
     */
    fun refresh() {
        refreshFor(accountManager.activeAccountKey() ?: return)
    }

    /**
     * Reads the chats of [account] from the core (the forward sheet's list for the account it picked,
     * ListEffectLambda 0), as [refresh] does for the active account: the session is then that account's.
     */
    fun refreshFor(account: String) {
        epoch++
        loading = true
        stateHolder.machine.startAttempt(epoch, account)
        try {
            publish(accountManager.marmot.chatList(account, true).map { it.withDetails(account) })
            stateHolder.machine.restore(stateHolder.current())
            error = null
            active = true
            accountRef = account
            accountRefState.value = account
            readyState.value = true
            follow(account)
        } catch (e: Exception) {
            Log.w(TAG, "Could not load the chats", e)
            error = ErrorPresentation(ErrorMessage(R.string.couldnt_load_chats), e.toString(), true)
            stateHolder.machine.updateState(stateHolder.current())
        } finally {
            loading = false
        }
    }

    /**
     * The chat of a row with its group's details as [account] reads them: the group's record (its admins, the
     * account's membership) and its members, which a row takes its counterpart, member count and member names from
     * (the titles of a direct chat and of a group without a name); the row alone, with no members, when the core refuses.
     */
    private fun ChatListRowFfi.withDetails(account: String): ChatListItem = try {
        toChatListItem(account, runBlocking { accountManager.marmot.groupDetails(account, groupIdHex) })
    } catch (e: Exception) {
        Log.w(TAG, "Could not read a chat's group", e)
        toChatListItem(account, null as List<AppGroupMemberRecordFfi>?)
    }

    /**
     * The account whose chats the session holds, under the name a staged share compares with the share's account
     * (NotificationSuspendAction): [accountRef].
     */
    fun getActiveChatId(): String? = accountRef

    /** A session that has not read its chats yet, or reads them (a staged share waits for it): no chat to open yet. */
    fun isPending(): Boolean = loading || !isLoaded()

    /**
     * The two lists that a chat to open is looked for in, in their order (NotificationSuspendAction merges
     * getParticipants and getAdmins; ScreenContentLambda2 pairs primaryKey and secondaryKey): the active chats,
     * then the archived ones.
     */
    fun getParticipants(): List<ChatListItem> = chats()

    fun getAdmins(): List<ChatListItem> = archivedChats()

    fun primaryKey(): List<ChatListItem> = chats()

    fun secondaryKey(): List<ChatListItem> = archivedChats()

    /** The name of the account whose chats these are (ContactPickerContent's rows); null before a load. */
    fun displayName(): String? = accountRef?.let(accountManager::displayName)

    /** This session's number: each session the shell makes gets the next one (a chat request made in it carries it). */
    private val sessionId: Long = sessionIds.incrementAndGet()

    /** The number of this session (OpenChatCoroutine: an open request made in another session is not verified against it). */
    fun currentSessionId(): Long = sessionId

    /** A session still switching to its account (OpenChatRoute counts its account inactive meanwhile): [isPending]. */
    fun isSwitching(): Boolean = isPending()

    /** The session's end (CleanupTask 22): [close]. */
    fun stop() = close()

    /**
     * The connection bar's recheck (ConnectionStatusContent's reference, which GroupComposables.showLabels runs while
     * the network is available, after each resume of the screen): [retryConnection] at once, in the app state's
     * background scope.
     */
    fun revalidateConnectionReadiness() {
        accountManager.launchAction { retryConnection(null, 0L) }
    }

    /**
     * The chat list's connection retried for [accountRef] (none: the active account) after [delayMillis]
     * (ContinuationState2 is its frame): unless the session closed or another account became active meanwhile, the
     * core is told that connectivity is back (a failure is logged) and the chats are read again. Whether they were read.
     */
    suspend fun retryConnection(accountRef: String?, delayMillis: Long): Boolean {
        val account = accountRef ?: accountManager.activeAccountKey() ?: return false
        if (delayMillis > 0) delay(delayMillis)
        if (closed || account != accountManager.activeAccountKey()) return false
        stateHolder.machine.startValidation(epoch, account)
        try {
            accountManager.marmot.notifyConnectivityRestored()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Could not tell the core that connectivity is back", e)
        }
        refresh()
        return error == null
    }

    /**
     * The chat list's connection state (ConnectionStatusContent's indicator): the account and the app's runtime
     * generation it was made for (runtimeGeneration: AccountManager.retryCounter, which the indicator compares with),
     * the load that made it (bindEpoch, the session's epoch), and its phase: Validating while a retry tells the core
     * that connectivity is back, Attempting while the chats are read, Ready once read, Idle after a failure.
     */
    @JvmField val stateHolder = ConnectionStateHolder(accountManager)

    /**
     * The connection bar's rebind (GroupComposables.showTitle's effect, run again whenever the session, the active
     * account or the app's runtime generation changes): a connection state made for another account or runtime is
     * stale (the indicator shows nothing for it), so the chats are read again for the active account, which stamps
     * the state anew (Attempting, then Ready or Idle). Nothing is read while a read runs, after the session closed, or
     * before its first read, which the chat list's own load effect makes (ChatAppUtils.ChatListScreen).
     */
    suspend fun rebindConnection() {
        val account = accountManager.activeAccountKey() ?: return
        if (closed || isPending()) return
        val state = stateHolder.current()
        if (state.accountRef == account && state.runtimeGeneration == accountManager.retryCounter.intValue) return
        withContext(Dispatchers.IO) { refreshFor(account) }
    }

    /**
     * The connection bar's retry (GroupComposables.showStatusRow's effect, ConversationTask, keyed on the app state and
     * the session): while the bar shows Connecting (a read under way, or one that failed, which leaves the bar there)
     * the connection is retried after [connectingRetryDelayMs], and again while it still shows Connecting; another
     * indicator, or a resume of the screen (its resume count), starts the wait anew. The core is read off the main
     * thread, as [rebindConnection] reads it. Runs until the effect leaves.
     */
    suspend fun retryWhileConnecting(indicator: State<*>, resumeCount: State<*>) {
        snapshotFlow { indicator.value to resumeCount.value }.collectLatest { (shown, _) ->
            while (shown == IndicatorState.Connecting && !closed) withContext(Dispatchers.IO) { retryConnection(null, connectingRetryDelayMs) }
        }
    }

    /** How long the connection bar shows Connecting before the connection is retried (retryWhileConnecting). */
    @JvmField var connectingRetryDelayMs = 10_000L

    /** The retry of the list's load error (ChatListContent's BoundMethodRef): the lists read again. */
    fun retryLoad() = refresh()

    /**
     * The rows by group id, their groups, and each row's entry, with the time they last changed: what a
     * replaced session of the same account hands on to the next one (MainShellViewModel.resolveSession).
     */
    @JvmField val chatsByKey = LinkedHashMap<String, ChatListItem>()
    @JvmField val groupsByKey = LinkedHashMap<String, AppGroupRecordFfi>()
    @JvmField val entries = LinkedHashMap<String, SessionValue>()
    @JvmField var lastActivity: Long? = null

    /** True once the session has read its chats from the core; a session carried over is not. */
    var active = false

    /** The account whose chats this session last read from the core (OpenChatRoute's active-account test). */
    fun activeAccountPubkey(): String? = accountRef

    /**
     * The listed invites not confirmed yet (OpenChatRoute, so that an invite route can match a group the
     * account has not joined yet), archived ones too.
     */
    fun pendingInvites(): List<ChatListItem> = items.filter { it.group.pendingConfirmation }

    /** The listed groups keyed by their id normalized as [normalizeGroupId] does (OpenChatRoute's known-group test). */
    val groupsById: Map<String, AppGroupRecordFfi>
        get() = groupsByKey.mapKeys { normalizeGroupId(it.key) }

    override fun peerGroups(): Map<String, *> = groupsById

    /** [chatItemForGroup] under the name SwitchableSuspendLambda's label 22 calls it by. */
    fun findChat(groupIdHex: String): ChatListItem? = chatItemForGroup(groupIdHex)

    private fun publish(rows: List<ChatListItem>) {
        chatsByKey.clear()
        groupsByKey.clear()
        entries.clear()
        for (row in rows) {
            chatsByKey[row.groupIdHex] = row
            groupsByKey[row.groupIdHex] = row.group
            entries[row.groupIdHex] = SessionValue(row)
        }
        items = rows
        publishState()
    }

    /**
     * The session's epoch: each load of the chats ([refresh]) begins a new one, and what a message fetch
     * (TimelineMessageFetcher) of an older epoch read is dropped.
     */
    @Volatile private var epoch = 0L

    fun currentEpoch(): Long = epoch

    fun isCurrentEpoch(value: Long): Boolean = value == epoch

    /** The ids of the messages that a fetch is reading; an id leaves when its fetch ends within its epoch. */
    @JvmField val pendingMessageIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** One message fetch reads from the core at a time. */
    @JvmField val fetchMutex = Mutex()

    /** The messages that the fetches read, by id, in the order they came: replaced as a whole on each change. */
    @Volatile var fetchedMessages: Map<String, TimelineMessage> = emptyMap()

    /** The app state that the fetches read the core through. */
    val accounts: AccountManager get() = accountManager

    /** The newest [limit] messages of a group's timeline as [accountRef] reads them. */
    fun timelineMessages(groupIdHex: String, accountRef: String, limit: UInt): TimelinePageFfi =
        accountManager.marmot.timelineMessages(accountRef, TimelineMessageQueryFfi(groupIdHex, null, null, null, null, null, limit))

    /**
     * The messages of chats [groupIds] that match [search] (all when blank), timed after [after] and before [before]
     * (the bounds kept when [inclusive]), at most [limit] a chat (null: the core's default), as [accountRef] reads
     * them: one page a chat (RangeFetchLambda's fetchRange, with its own continuation).
     */
    private suspend fun fetchPages(groupIds: List<String>, search: String, after: Long, before: Long, inclusive: Boolean, limit: UInt?): List<TimelinePageFfi> {
        val account = accountRef ?: return emptyList()
        val edge = if (inclusive) 1L else 0L
        return withContext(Dispatchers.IO) {
            groupIds.map {
                accountManager.marmot.timelineMessages(account, TimelineMessageQueryFfi(it, search.ifBlank { null },
                    (before + edge).toULong(), null, (after - edge).coerceAtLeast(0L).toULong(), null, limit))
            }
        }
    }

    fun fetchRange(groupIds: List<String>, search: String, after: Long, before: Long, inclusive: Boolean, limit: UInt?, continuation: Continuation<*>): Any? =
        suspend { fetchPages(groupIds, search, after, before, inclusive, limit) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /*
     * A search's messages by conversation (MessageSendTask2 fetches one conversation's under the fetch lock): each
     * search takes the next number of [sequenceCounter], and what an older one fetched is not announced.
     */
    @JvmField val sequenceCounter = SequenceCounter()

    /** The conversations whose fetch is running. */
    @JvmField val pendingSet: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Each searched conversation's fetched messages, replaced as a whole on each change. */
    @Volatile var fetchedByConversation: Map<String, List<TimelineMessageRecordFfi>> = emptyMap()

    /** The conversations whose last fetch failed. */
    @JvmField val failedConversations: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The conversations whose fetched messages changed, as each fetch announces them. */
    @JvmField val fetchUpdates = MutableSharedFlow<Set<String>>(extraBufferCapacity = 16)

    /** Whether a fetch made in epoch [epochValue] still counts: the session is open and in that epoch. */
    fun isActive(epochValue: Long): Boolean = !closed && isCurrentEpoch(epochValue)

    /** Where a conversation's messages are fetched from: the core, as the session's account reads them. */
    val source: ConversationMessageSource get() = ConversationMessageSource(this)

    /**
     * Stores [messages] as conversation [key]'s (replacing what it held when [replace], else added to it), while
     * epoch [epochValue] and search [sequence] are current; the conversation no longer counts as failed.
     */
    fun applyFetched(key: String, messages: List<TimelineMessageRecordFfi>, epochValue: Long, sequence: Long, replace: Boolean) {
        if (!isCurrentEpoch(epochValue) || sequenceCounter.expired(sequence)) return
        val held = if (replace) emptyList() else fetchedByConversation[key].orEmpty()
        fetchedByConversation = fetchedByConversation + (key to held + messages)
        failedConversations.remove(key)
    }

    fun removeKey(key: String) {
        fetchedByConversation = fetchedByConversation - key
    }

    /** Marks conversation [key]'s fetch failed, while epoch [epochValue] is current. */
    fun markFailed(epochValue: Long, key: String) {
        if (isCurrentEpoch(epochValue)) failedConversations.add(key)
    }

    fun hasKey(key: String): Boolean = fetchedByConversation.containsKey(key)

    /** Announces that conversations [keys] changed. */
    fun emitFlow(keys: Set<String>) {
        fetchUpdates.tryEmit(keys)
    }

    /** The session's sync bookkeeping (ChatSyncRunner.refreshChatList): its refresh gate. */
    @JvmField val runtime = SyncRuntime()

    /** When the last refresh asked for was answered (ChatSyncRunner.refreshChatList). */
    @JvmField val latency = SyncLatency()

    /** The session's operations that a follow's first update completes. */
    @JvmField val operations = OperationTracker()

    /** Shows the rows of a presented chat list update of the session's account, each with its group's details. */
    fun applyRows(rows: List<dev.ipf.marmotkit.PresentedChatRowFfi>) {
        val account = accountRef ?: return
        publish(rows.map { it.row.withDetails(account) })
    }

    /** Makes a change of the session's state (a fetched message) show: the lists changed now. */
    fun publishState() {
        lastActivity = System.currentTimeMillis()
        changedAt = lastActivity
    }

    /** Shows a carried-over entry's row under its key, as of the carried-over [lastActivity]. */
    fun applyEntry(key: String, value: SessionValue) {
        chatsByKey[key] = value.chat
        groupsByKey[key] = value.chat.group
        items = chatsByKey.values.toList()
        changedAt = lastActivity
    }

    private var loading by mutableStateOf(false)

    /** True while [refresh] reads the chats (the forward targets' and the timeline's summary). */
    fun isLoading(): Boolean = loading

    /** The same, under the name the chat list's spinner reads (ChatListContent: loading with no chats yet). */
    fun isLoadingChats(): Boolean = loading

    /** The same: a session reading its chats again (OpenChatCoroutine judges a failed open only against a settled one). */
    fun isRefreshing(): Boolean = loading

    /** The same: a session that is reading its chats is syncing (the shortcut sync waits for it to end). */
    fun isSyncing(): Boolean = loading

    /** MainShellViewModel marks a session it carried over as not syncing. */
    fun setSyncing(syncing: Boolean) {
        loading = syncing
    }

    /** The time that the session's summaries are taken at (GroupSummary's revision). */
    @JvmField val clock = WallClock

    object WallClock {
        fun now(): Long = System.currentTimeMillis()
    }

    /** Archives or unarchives the given groups one by one and moves each one that the core took to its list. */
    suspend fun setArchived(groupIds: List<String>, archive: Boolean): Int {
        val account = accountManager.activeAccountKey() ?: return 0
        val done = LinkedHashSet<String>()
        for (groupId in groupIds) {
            try {
                accountManager.marmot.setGroupArchived(account, groupId, archive)
                done.add(groupId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Could not change the archived flag of a chat", e)
            }
        }
        if (done.isNotEmpty()) {
            publish(items.map { if (it.groupIdHex in done) withArchived(it, archive) else it })
        }
        return done.size
    }

    /**
     * The row menu's mark read and mark unread (ChatAppUtils.launchChatUpdate): read marks the chat read up to its
     * latest message (the core's markTimelineMessageRead, as WorkerCoroutine 2 asks it), which also ends a manual
     * unread mark, or only ends that mark when the chat has no message; unread marks it unread (setChatManuallyUnread,
     * as SuspendActionLambda2 4 asks it). Then the lists are read again. False when the core refused it.
     */
    suspend fun applyChatFlag(chat: ChatListItem, flag: Boolean): Boolean {
        val latest = chat.latestMessage
        return changeWithCore("Could not mark a chat read or unread") { account ->
            if (flag && latest != null) {
                accountManager.marmot.markTimelineMessageRead(account, chat.groupIdHex, latest.messageIdHex)
            } else {
                accountManager.marmot.setChatManuallyUnread(account, chat.groupIdHex, !flag)
            }
        }
    }

    /** Pins or unpins one chat with the core (a newly pinned chat goes last) and reads the lists again; false when refused. */
    fun setPinned(chat: ChatListItem, pinned: Boolean): Boolean =
        changeWithCore(PINS_FAILED) { account -> accountManager.marmot.setChatPinned(account, chat.groupIdHex, pinned) }

    /** Gives the pinned chats the order of groupIds (the row menu's move up and down) and reads the lists again. */
    fun setPinnedOrder(groupIds: List<String>): Boolean =
        changeWithCore(PINS_FAILED) { account -> accountManager.marmot.setPinnedChatOrder(account, groupIds) }

    /** Runs one blocking core call for the active account, then reads the lists again; false (logged) when refused. */
    private fun changeWithCore(failure: String, change: (String) -> Unit): Boolean {
        val account = accountManager.activeAccountKey() ?: return false
        try {
            change(account)
        } catch (e: Exception) {
            Log.w(TAG, failure, e)
            return false
        }
        refresh()
        return true
    }

    /**
     * Reads one chat's row from the core again (the chat after a change of it: a new message, a read mark) and
     * shows it in place of that chat's row; a chat that the lists do not hold yet brings the lists in again, in
     * the core's order. The row is read as the account whose chats the session holds ([accountRef]: another
     * account's for the share screen's pick, gs5), the active one before the first load. The chat, or null
     * (logged) when the core refused. ChainedContinuation is its frame.
     */
    suspend fun fetch(groupIdHex: String): ChatListItem? {
        val account = accountRef ?: accountManager.activeAccountKey() ?: return null
        val chat = try {
            withContext(Dispatchers.IO) { accountManager.marmot.chatListRow(account, groupIdHex).withDetails(account) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Could not read a chat", e)
            return null
        }
        if (items.any { it.groupIdHex == groupIdHex }) {
            publish(items.map { if (it.groupIdHex == groupIdHex) chat else it })
        } else {
            refreshFor(account)
        }
        return chat
    }

    /**
     * Shows a group's record as a member change left it (GroupMemberActionCoroutine: the core's details after
     * an invite or a promotion) in that group's row.
     */
    fun updateGroup(groupId: String, details: GroupDetailsFfi) {
        publish(items.map { if (it.groupIdHex == groupId) withGroup(it, details.group) else it })
    }

    private fun withArchived(chat: ChatListItem, archived: Boolean) = withGroup(chat, chat.group.copy(archived = archived))

    private fun withGroup(chat: ChatListItem, group: AppGroupRecordFfi) = ChatListItem(
        group, chat.latestMessage, chat.otherMemberAccount, chat.memberCount,
        chat.memberSnapshot, chat.presentationOtherMemberAccount, chat.presentationMemberCount,
        chat.presentationActiveAccountIsSoleMember, chat.projection, chat.selectedPresentation, chat.firstFrameAvatar,
        chat.previewTokens, chat.resolvedMediaPreviewFallback, chat.removed, chat.activitySequence
    )

    /** The app state, under the name GroupDetailsLoader runs its core requests through (executeNamed, execute). */
    val executor: AccountManager get() = accountManager

    /** The key normalization ChatFilter's kinds 0 and 1 compare member keys through. */
    @JvmField val bridge: KeyBridge = KeyBridge

    /**
     * Whether a chat list row matches a search [query] (ChatFilter's other kinds), by
     * ChatListUtils.filterChatRows' rules on what the row holds: a blank query matches every row; else
     * the title or the group name contains the query, ignoring case, or a hex key query is in the group id.
     */
    fun matchesRow(query: String, row: ChatListRowFfi): Boolean {
        val lowerQuery = ChatListUtils.toLowerRoot(query.trim())
        if (lowerQuery.isEmpty()) return true
        return ChatListUtils.toLowerRoot(row.title).contains(lowerQuery) ||
            ChatListUtils.toLowerRoot(row.groupName).contains(lowerQuery) ||
            (ChatListUtils.isHexKey(lowerQuery) && ChatListUtils.normalizeKey(row.groupIdHex).contains(lowerQuery))
    }

    /** The session's follow of the core's chat list ([followChatList]) and the account it follows. */
    private var followJob: Job? = null
    private var followedAccount: String? = null

    /** Starts the follow of [account]'s chat list, unless it runs already; one of another account ends. */
    private fun follow(account: String) {
        if (followJob?.isActive == true && followedAccount == account) return
        followJob?.cancel()
        followedAccount = account
        followJob = accountManager.backgroundScope.launch { followChatList(account) }
        synchronized(jobs) { jobs.clear(); jobs[account] = followJob!! }
    }

    /** The session's running jobs by the key they work for (FilterPredicate 2): the chat list's follow, by account. */
    @JvmField val jobs: MutableMap<String, Job> = Collections.synchronizedMap(LinkedHashMap())

    /*
     * A chat's delayed reload (CacheEntryRemover): the job waiting to read a chat's row again, by group id; after its
     * slot's delay it leaves this map (only itself, not a newer one put under the id meanwhile) and reloads the row if
     * the session's epoch is still the one it began in and the list still shows the chat and holds its group.
     */
    @JvmField val pendingJobs: MutableMap<String, Job> = Collections.synchronizedMap(LinkedHashMap())

    /** How long a reload in slot [Int] waits (milliseconds): half a second, doubled for each later slot up to the sixth. */
    @JvmField val delayForSlot: (Int) -> Long = { slot -> RELOAD_DELAY_MS shl slot.coerceIn(0, 6) }

    /** Whether a reload begun in epoch [epochValue] still counts ([isActive]). */
    fun isCurrent(epochValue: Long): Boolean = isActive(epochValue)

    /** Whether the list shows the chat of group [key] ([matches]). */
    fun isTracked(key: String): Boolean = matches(key)

    /** The groups the list holds, by the key [keyFor] gives their ids ([groupsById]). */
    val loaded: Map<String, AppGroupRecordFfi> get() = groupsById

    /** Reads the rows of groups [keys] from the core again, in the background ([fetch]). */
    fun reload(keys: List<*>) {
        accountManager.backgroundScope.launch { for (key in keys) fetch(key as String) }
    }

    /** The conversations that the search selected and fetches, under the name FilterPredicate 1 reads them by. */
    @JvmField val selected: MutableSet<String> = pendingSet

    /** Whether the chat list holds the chat [key] (FilterPredicate 0). */
    fun matches(key: String): Boolean = chatsByKey.containsKey(key)

    /**
     * Follows the account's chat list as the core changes it, as the first commit's chat list sync
     * (ChatSyncRunner.refreshChatList) runs it: the core's presented chat list of the account, archived chats too, whose
     * updates carry the whole list; an update whose sequence is newer than the last applied one shows its rows (with
     * their groups' details, as [refreshFor] reads them), until the stream ends, the session is closed or it holds
     * another account's chats. Another member's new message so reaches its row without a reload.
     */
    suspend fun followChatList(account: String) {
        val subscription = try {
            accountManager.runInBackground { it.openPresentedChatList(account, true) }
        } catch (e: MarmotKitException) {
            Log.w(TAG, "Could not follow the chats", e)
            return
        }
        var lastSequence = 0UL
        try {
            while (!closed && accountRef == account) {
                val update = subscription.next() as PresentedChatListUpdateFfi? ?: break
                if (closed || accountRef != account || update.sequence <= lastSequence) continue
                val first = lastSequence == 0UL
                lastSequence = update.sequence
                // The first update is the list as the follow began, right after the load: it is shown only when it holds
                // another chat or latest message than the loaded list, so that it undoes no change made since.
                if (first && update.snapshot.rows.map { it.row.groupIdHex to it.row.lastMessage?.messageIdHex } ==
                    items.map { it.groupIdHex to it.projection.lastMessage?.messageIdHex }
                ) continue
                // Shown on the main thread, where composition reads the rows and the list's own changes write them.
                val rows = withContext(Dispatchers.IO) { update.snapshot.rows.map { it.row.withDetails(account) } }
                withContext(Dispatchers.Main) { if (!closed && accountRef == account) publish(rows) }
            }
        } catch (e: MarmotKitException) {
            Log.w(TAG, "The chats' follow ended", e)
        } finally {
            subscription.close()
        }
    }

    companion object {
        private const val TAG = "ChatRepository"

        /** The last session number given. */
        private val sessionIds = java.util.concurrent.atomic.AtomicLong()
        private const val PINS_FAILED = "Could not change the pinned chats"

        /** A group id as the chat list's filters key it: trimmed and lowercased (ChatListUtils.normalizeKey). */
        fun normalizeGroupId(groupIdHex: String): String = ChatListUtils.normalizeKey(groupIdHex)

        /** A group id as [loaded] keys it ([normalizeGroupId]). */
        @JvmStatic fun keyFor(groupIdHex: String): String = normalizeGroupId(groupIdHex)

        private const val RELOAD_DELAY_MS = 500L
    }
}

/**
 * A chat list session's connection state, read in composition ([current]): the state of its [SyncStateMachine], which
 * makes each change (an attempt or a validation begun for the session's epoch, the attempt restored to Ready once the
 * chats are read, ended Idle when they are not, and the machine stopped with the session). The app's state is always
 * an AccountRepository. The machine's own sync launches (its network trigger) are not asked for here.
 */
class ConnectionStateHolder(accountManager: AccountManager) {
    @JvmField val machine = SyncStateMachine(accountManager as AccountRepository, null)

    fun current(): ChatListConnectionState = machine.state
}

/** A repository's conversations read from the core (MessageSendTask2's fetch). */
class ConversationMessageSource(private val repository: ChatRepository) {
    /** Conversation [groupIdHex]'s messages that match [search] (all when blank), as the session's account reads them. */
    suspend fun fetch(search: String, groupIdHex: String): List<TimelineMessageRecordFfi> {
        val account = repository.accountRef ?: return emptyList()
        return withContext(Dispatchers.IO) {
            repository.accountManager.marmot.timelineMessages(
                account, TimelineMessageQueryFfi(groupIdHex, search.ifBlank { null }, null, null, null, null, null),
            ).messages
        }
    }
}
