package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.ChatListMessagePreviewFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupManagementStateFfi
import dev.ipf.marmotkit.GroupMutationResultFfi
import dev.ipf.marmotkit.GroupMemberDetailsFfi
import dev.ipf.marmotkit.GroupRecoveryStatusFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.marmotkit.RetentionSweepGroupOutcomeFfi
import dev.ipf.marmotkit.RetentionSweepStatusFfi
import dev.ipf.marmotkit.SelfMembershipFfi
import dev.ipf.marmotkit.SendSummaryFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import dev.ipf.marmotkit.TimelineMessageChangeFfi
import dev.ipf.marmotkit.TimelineSubscriptionUpdateFfi
import kotlin.jvm.internal.Ref
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import dev.ipf.marmotkit.MediaUploadResultFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One conversation's controller (the function references name it ConversationController).
 * DispatchedLambda builds one for a chat list item: the group record, its member snapshot, the chat
 * list row and its last message, and the account it is read as (null for the active account). It
 * keeps the group, as changes of it return it, and the conversation's timeline, which it reads from the core a page at a time,
 * the newest page first and older pages before it. Once disposed, it takes no more pages.
 * CacheStore is the name the media and group jobs give it (Kotlin and Java alike); every one is a [ChatController].
 */
abstract class CacheStore(
    @JvmField val accountManager: AccountManager,
    group: AppGroupRecordFfi,
    @JvmField val memberSnapshot: MemberSet?,
    @JvmField val row: ChatListRowFfi?,
    @JvmField val matchesConversationKind: Boolean,
    @JvmField val lastMessage: ChatListMessagePreviewFfi?,
    accountRef: String?,
    @JvmField val callback: ChatCallback,
) : ChatViewModel(), ActiveChatHolder, ReactionOwner {
    /** The account that reads the conversation: the given one, else the active account. */
    @JvmField val accountKey: String? = accountRef ?: accountManager.getActivePubkeyHex()

    @JvmField val accountId: String? = accountKey

    /** The same, as the account that owns the conversation's draft (GroupIdUpdater kind 1 writes the draft under it). */
    @JvmField val ownerId: String? = accountKey

    /** [accountKey] under the name a pending forward draft's restore compares it by (ResumableLambda 15). */
    val accountRef: String? get() = accountKey

    /** [accountKey] under the name EditorUtils reads (the account whose words the editor checks). */
    @JvmField val collectionId: String? = accountKey

    @JvmField val groupIdHex: String = group.groupIdHex

    /** The recovery of a group whose state broke, as the recovery screens last set it. */
    @JvmField val recoveryStatus: MutableState<GroupRecoveryStatusFfi?> = mutableStateOf(null)

    @JvmField val recoveryInProgress: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val rejoinInProgress: MutableState<Boolean> = mutableStateOf(false)

    /**
     * [rejoinInProgress] under the name GroupRecoveryUi.RecoveryStatusSection reads it by: the recovery
     * section's busy flag, which holds back its rejoin and recovery buttons while a rejoin runs.
     */
    @JvmField val busyState: MutableState<Boolean> = rejoinInProgress

    /**
     * [recoveryInProgress] under the name GroupRecoveryUi.RecoveryStatusSection reads it by: with it set the
     * section shows even when no status needs recovery, the same test ConversationScreen makes before it.
     */
    @JvmField val expandedState: MutableState<Boolean> = recoveryInProgress

    private val groupState = mutableStateOf(group)
    /** The members as the last change of the group returned them; null before one. */
    private val memberDetails = mutableStateOf<List<GroupMemberDetailsFfi>?>(null)
    private val timeline = mutableStateOf(emptyList<TimelineMessageRecordFfi>())
    private val loading = mutableStateOf(false)
    private val loadingOlder = mutableStateOf(false)
    private val loadingNewer = mutableStateOf(false)
    private val moreBefore = mutableStateOf(false)
    private val loadedOnce = mutableStateOf(false)
    /** Whether [loadUntilMessageAvailable] is paging older messages in, page after page, to reach a message. */
    private val pagingOlder = mutableStateOf(false)
    /** The last page load's failure, null once a page loads (ConversationLoadContent's error rows). */
    private val loadError = mutableStateOf<ErrorPresentation?>(null)
    /** The side of the list whose load failed: [LoadDirection.TOP] for older messages, BOTTOM for the newest page. */
    private val loadDirection = mutableStateOf<LoadDirection?>(null)

    /** Whether the core holds messages newer than the newest one read (its newest page's hasMoreAfter). */
    @JvmField val hasNewerEvents: MutableState<Boolean> = mutableStateOf(false)

    @Volatile private var disposed = false

    /**
     * Message ids that are to leave the conversation's message selection: its reconcile
     * (ConversationSyncCoroutine) takes the ids it finds here out of the selection and out of this set.
     */
    @JvmField val pendingKeys: MutableState<Set<String>> = mutableStateOf(emptySet())

    override fun getGroup(): AppGroupRecordFfi = groupState.value

    override fun group(): AppGroupRecordFfi = getGroup()

    fun groupRecord(): AppGroupRecordFfi = getGroup()

    /** The conversation's group as the message rows' read-aloud follow reads it (TypedLambda 1). */
    override fun getActiveChat(): AppGroupRecordFfi = getGroup()

    fun getRecord(): AppGroupRecordFfi = getGroup()

    fun currentGroup(): AppGroupRecordFfi = getGroup()

    fun activeGroup(): AppGroupRecordFfi = getGroup()

    fun getGroupInfo(): AppGroupRecordFfi = getGroup()

    fun groupInfo(): AppGroupRecordFfi = getGroup()

    fun getSession(): AppGroupRecordFfi = getGroup()

    /** The group's settings as MessageContentRenderer reads them (its disappearing-message time): the group's record. */
    fun groupSettings(): AppGroupRecordFfi = getGroup()

    fun getAccountKey(): String? = accountKey

    /**
     * Whether this is the conversation of [accountRef]'s group [groupIdHex] (ServiceFunctionAdapter's
     * search of the conversations on screen, AccountRepository.listeners).
     */
    fun b1(accountRef: String?, groupIdHex: String): Boolean = accountKey == accountRef && isCurrentGroup(groupIdHex)

    /** The group record under the name MediaSlotViewModel reads its id through. */
    fun currentAccount(): AppGroupRecordFfi = getGroup()

    /** Takes the group record that a change of the group (an invite, a promotion) returned. */
    fun applyGroupDetails(groupId: String, details: GroupDetailsFfi) {
        if (groupId == groupIdHex) {
            groupState.value = details.group
            memberDetails.value = details.members
        }
    }

    fun absorbGroupDetails(groupId: String, details: GroupDetailsFfi) = applyGroupDetails(groupId, details)

    fun applyDetails(groupId: String, details: GroupDetailsFfi) = applyGroupDetails(groupId, details)

    fun storeGroupDetails(groupId: String, details: GroupDetailsFfi) = applyGroupDetails(groupId, details)

    fun updateDetails(groupId: String, details: GroupDetailsFfi) = applyGroupDetails(groupId, details)

    /**
     * Promotes [memberKey] to admin of [groupId] as the reading account through the core (GroupTasks'
     * promoteMemberToAdmin runs it inside the app state's named run): the change's result, whose details
     * the caller then takes.
     */
    suspend fun promoteAdmin(groupId: String, memberKey: String): GroupMutationResultFfi =
        promoteAdminRequest(accountManager.marmot, userB64, groupId, memberKey)

    fun isCurrentGroup(groupId: String): Boolean = groupIdHex == groupId

    fun isAdmin(): Boolean = accountKey != null && accountKey in getGroup().admins

    fun isArchived(): Boolean = getGroup().archived

    fun isMember(): Boolean = getGroup().selfMembership == SelfMembershipFfi.MEMBER

    /** A member of a group that is neither disbanded nor being disbanded. */
    fun isGroupActive(): Boolean = isMember() && !getGroup().disbanded && !getGroup().disbanding

    /** Admins add members, while the group is active. */
    fun canInvite(): Boolean = isAdmin() && isGroupActive()

    /** Whether the message was sent by the account that reads the conversation. */
    fun isOwnMessage(record: AppMessageRecordFfi): Boolean = record.sender == accountKey

    fun isMine(record: AppMessageRecordFfi): Boolean = isOwnMessage(record)

    /** A message's media attachments, read from its tags (ConversationLoader saves them). */
    fun resolve(record: AppMessageRecordFfi): List<MediaAttachmentReferenceFfi> =
        MediaTagParser.parseAttachments(record.sourceEpoch?.toLong() ?: 0L, record.tags)

    /**
     * The account that a save's notice goes to with the group (ConversationLoader's GroupReplyTarget):
     * the account that reads the conversation.
     */
    val replyTargetId: String? get() = accountKey

    /** [replyTargetId] under the name MessageSendTask reads it by (the save's notice goes to it with the group). */
    val groupId: String? get() = replyTargetId

    /**
     * [accountKey] under the name MessageMediaUtils.fetchMediaBytes reads: the first part of an
     * attachment's media cache key (ChatSelectionUtils.syncAccount builds the same key from accountId).
     */
    val mediaRoot: String? get() = accountKey

    /**
     * The members: those the last change of the group returned, else (before one) the member snapshot; a new set
     * only after a change of the group.
     */
    private val memberSet = derivedStateOf { memberDetails.value?.let { list -> MemberSet(list.map { AppGroupMemberRecordFfi(it.memberIdHex, it.account, it.local) }) } ?: memberSnapshot }

    private fun memberIds(): MemberSet? = memberSet.value

    /** The members as records (the profile sheet's MemberAdminActions finds the member shown among them). */
    fun members(): List<AppGroupMemberRecordFfi> = getGroupMembers()

    /** Whether the member is one of the conversation's members. */
    fun containsMember(member: AppGroupMemberRecordFfi): Boolean = memberIds()?.contains(member.memberIdHex) == true

    fun memberDisplayName(member: AppGroupMemberRecordFfi): String = accountManager.displayName(member.memberIdHex)

    fun getKnownMemberIds(): List<String> = memberIds()?.memberIds?.toList() ?: emptyList()

    /** What the member sheet keys its list on (ChatComposables.renderFilteredMemberList): the members. */
    fun getMembersState(): MemberSet? = memberIds()

    /**
     * The members as records in their order, the reading account's own marked local (ActionDispatcher5 23: no
     * account, local when the id equals the account's, case ignored).
     */
    fun getGroupMembers(): List<AppGroupMemberRecordFfi> {
        val toRecord = ActionDispatcher5(accountKey, 23.toByte())
        return getKnownMemberIds().map { toRecord.invoke(it) as AppGroupMemberRecordFfi }
    }

    /** The forward picker's member rows (ForwardScreenUtils.buildForwardMembers) read the same records. */
    fun getMembers(): List<AppGroupMemberRecordFfi> = getGroupMembers()

    /** The same records under GroupActionCoroutine's name (kind 0). */
    fun groupMembers(): List<AppGroupMemberRecordFfi> = getGroupMembers()

    /** A member's name as the member rows show it (memberDisplayName); the member sheet's search matches it. */
    fun getMemberName(member: AppGroupMemberRecordFfi): String = memberDisplayName(member)

    fun getMemberCount(): Int = memberIds()?.memberIds?.size ?: 0

    /**
     * The member's record: from the members the last change of the group returned, else (before one) from
     * the member snapshot, which knows no account; null for one not in the group.
     */
    fun findMember(memberId: String): AppGroupMemberRecordFfi? {
        memberDetails.value?.let { members ->
            return members.firstOrNull { it.memberIdHex == memberId }?.let { AppGroupMemberRecordFfi(it.memberIdHex, it.account, it.local) }
        }
        return if (memberSnapshot?.contains(memberId) == true) AppGroupMemberRecordFfi(memberId, null, false) else null
    }

    fun memberCount(): Int = getMemberCount()

    fun getRecoveryStatus(): GroupRecoveryStatusFfi? = recoveryStatus.value

    /** The recovery status as the screens last set it (StateAction 21 drops an accepted invitation from it). */
    fun currentRecoveryStatus(): GroupRecoveryStatusFfi? = recoveryStatus.value

    /**
     * Whether a recovery status for [groupId] still applies here: the group is this conversation's
     * (DispatchedLambda 13 guards the rejoin's status with the same test, StateAction 19 and 21 the
     * recovery's).
     */
    fun isRecoveryPending(groupId: String): Boolean = isCurrentGroup(groupId)

    /** A recovery under way (StateAction 19 clears it once the recovery's status arrives). */
    val isRecovering: MutableState<Boolean> get() = recoveryInProgress

    /** The group's record as it stands now (StateAction 18 rebuilds it from a roster). */
    fun currentGroupRecord(): AppGroupRecordFfi = getGroup()

    /** The reader's own member id: a group's members (and admins) are their accounts' keys, as [isAdmin] reads them. */
    val selfMemberId: String? get() = accountKey

    /** How the group's join last went (StateAction 20 marks it FAILED when the join's error is not recoverable). */
    @JvmField val operationState: MutableState<OperationState?> = mutableStateOf(null)

    /** A recoverable join failure, shown to the reader as its message (StateAction 20); the join may be tried again. */
    fun reportJoinError(message: String) = accountManager.showMessage(message)

    /** The messages read so far, oldest first, without those this account hid ([hideMessageForMeResult]). */
    fun getTimelineItems(): List<TimelineMessageRecordFfi> = visibleTimeline.value

    /** A timeline message as ActionRefAdapter 2 reads the controller's items: its kind and its id. */
    class ChatItem(@JvmField val kind: Long, @JvmField val id: String)

    /** [getTimelineItems] as [ChatItem]s, oldest first (ActionRefAdapter 2). */
    fun getItems(): List<ChatItem> = getTimelineItems().map { ChatItem(it.kind.toLong(), it.messageIdHex) }

    /** [messages] under SpeechMessageLoader's name: the messages read so far, oldest first, as timeline messages. */
    fun loadedMessages(): List<TimelineMessage> = messages()

    /** [messages] under the names of FocusMessageRunner, MessageSyncJob, ReadMarkerHandler and MessageReadSync. */
    fun timelineItems(): List<TimelineMessage> = messages()

    /** Steps run per key at most once in a window (ChatSyncRunner.openOriginalMessage's reveal of a reply's original). */
    @JvmField val syncState = DebouncedRunner()

    fun messageEntries(): List<TimelineMessage> = messages()

    fun messageItems(): List<TimelineMessage> = messages()

    fun timeline(): List<TimelineMessage> = messages()

    /** The group's id as the voice bubbles key their downloads by (VoiceBubbleKt's chatId). */
    val chatId: String get() = groupIdHex

    /** The app state under VoiceBubbleKt's name. */
    val account: AccountManager get() = accountManager

    /**
     * The rows before the first of [count] messages in the conversation's list (ConversationTimelineKt's list
     * positions): the loading row ([hasLeadingContent], [hasExtraContent]) and, with messages shown, the load-error
     * row on top, as LayoutUtils.countTopAlignedFlags counts them.
     */
    fun paginationIndexOffset(count: Int): Int =
        (if (hasLeadingContent() || hasExtraContent()) 1 else 0) +
            (if (count > 0 && getAccessory() != null && getAccessoryPosition() == Priority2.TOP) 1 else 0)

    /** The rows before the messages as MessageReadSync counts them: the loading row ([hasLeadingContent], [hasExtraContent]). */
    fun hasHeader(): Boolean = hasLeadingContent()

    fun hasFooter(): Boolean = hasExtraContent()

    /** [messages] under ConversationTimelineKt's name (the entries it finds a message's list position among). */
    fun entries(): List<TimelineMessage> = messages()

    /**
     * [messages] under the Java callers' name (DragRecognizer 7, ActionDispatcher 2/3,
     * LifecycleStateObserver, DispatchAction: the conversation's list as its items, oldest first).
     */
    fun getMessages(): List<MessageEntry2> = messages()

    /** The timeline as changed since it was last published; null while nothing waits to be published. */
    private var staged: MutableList<TimelineMessageRecordFfi>? = null

    /** The messages by id, as they stand with the changes not yet published (FunctionReferenceAdapter 23). */
    val messagesById: Map<String, TimelineMessageRecordFfi>
        get() = synchronized(this) { (staged ?: timeline.value).associateBy { it.messageIdHex } }

    /**
     * The published messages as the conversation's list holds them, oldest first as [getTimelineItems]
     * (ReadAloudRows reads aloud from a start index on): each timeline record as the app's record, copied
     * as TimelineMessageFetcher copies a fetched one (its timeline time as the recorded time), keyed and
     * given its status as MessageFilters.toTimelineItem does, with the timeline record kept.
     */
    override fun messages(): List<TimelineMessage> = timelineMessages.value

    /** [messages], made once per published timeline. */
    private val timelineMessages = derivedStateOf { visibleTimeline.value.map(::timelineItem) }

    /** The published timeline without the messages hidden for this account ([hiddenIds]); paging reads the whole one. */
    private val visibleTimeline = derivedStateOf {
        val hidden = hiddenIds.value
        if (hidden.isEmpty()) timeline.value else timeline.value.filter { it.messageIdHex !in hidden }
    }

    /** Where this account's hidden messages of this chat are kept in the app's preferences. */
    private val hiddenKey: String get() = "hidden_messages:${accountKey ?: ""}:$groupIdHex"

    /**
     * The ids of the messages this account hid in this chat ("delete for me" of a message that cannot be deleted for
     * everyone): the core keeps no such mark, so the app keeps them and leaves them out of the timeline.
     */
    private val hiddenIds = mutableStateOf(accountManager.prefs.getStringSet(hiddenKey, null)?.toSet() ?: emptySet())

    /**
     * A batch delete's local hide of one message by its list key (BatchHideMessages hands it to deleteMessages, which
     * passes the timeline item's id, "msg:" and the message id): the message's id is kept with this account's hidden
     * messages of the chat, so the timeline leaves it out from now on.
     */
    suspend fun hideMessageForMeResult(key: String): Result<Any?> = runCatching {
        val messageIdHex = messages().firstOrNull { it.id == key }?.appRecord?.messageIdHex ?: key
        val ids = synchronized(this) { (hiddenIds.value + messageIdHex).also { hiddenIds.value = it } }
        withContext(Dispatchers.IO) { accountManager.prefs.edit().putStringSet(hiddenKey, ids).commit() }
        Unit
    }

    /**
     * The name the completion alert of a batch delete gives the chat (BatchHideMessages): the group's name, null when
     * it has none (a direct chat), and then no alert is posted.
     */
    val pendingLabel: String? get() = getGroup().name.ifBlank { null }

    /** [messageStates], made once per published timeline. */
    private val messageHolders = derivedStateOf { timelineMessages.value.associateBy { it.appRecord.messageIdHex } }

    /** [messages] by message id (ReadAloudRows: the holder of the message being read aloud). */
    fun messageStates(): Map<String, MessageRecordHolder> = messageHolders.value

    private fun timelineItem(message: TimelineMessageRecordFfi): TimelineMessage {
        val record = AppMessageRecordFfi(
            messageIdHex = message.messageIdHex,
            direction = message.direction,
            groupIdHex = message.groupIdHex,
            sender = message.sender,
            plaintext = message.plaintext,
            contentTokens = message.contentTokens,
            kind = message.kind,
            tags = message.tags,
            sourceEpoch = message.sourceEpoch,
            retentionSeconds = message.retentionSeconds,
            retentionExpiresAt = message.retentionExpiresAt,
            recordedAt = message.timelineAt,
            receivedAt = message.receivedAt,
        )
        val item = MessageFilters.toTimelineItem(record)
        return TimelineMessage(item.id, record, item.status, item.sequence, message, item.activityAt, item.parentMessageIdHex)
    }

    /** Puts a message in place of the one with its id (or after the others); shown at the next [publishTimeline]. */
    fun upsertTimelineMessage(record: TimelineMessageRecordFfi) = synchronized(this) {
        val list = staged ?: timeline.value.toMutableList().also { staged = it }
        val index = list.indexOfFirst { it.messageIdHex == record.messageIdHex }
        if (index >= 0) list[index] = record else list.add(record)
        pending.add(record.messageIdHex)
    }

    /**
     * The ids of the messages changed since the timeline was last published (KeyedTask 0 takes one out before it
     * publishes the rest with [flushPending]).
     */
    @JvmField val pending: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /**
     * The own messages sent and not yet settled, by their list key (ActionLambda 23 settles one when its record's update
     * comes): the keys still pending, the optimistic records shown meanwhile, the keys awaiting the core's confirmation,
     * their attachments' upload progress and retry jobs; the delivery states by message id.
     */
    @JvmField val pendingByKey: MutableSet<Any> = java.util.Collections.synchronizedSet(LinkedHashSet())
    @JvmField val optimisticMessages: MutableMap<Any, MessageRecordHolder> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val awaitingConfirmation: MutableSet<Any> = java.util.Collections.synchronizedSet(LinkedHashSet())
    @JvmField val uploadProgress: MutableMap<Any, Float> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val deliveryStates: MutableMap<String, DeliveryState> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val retryQueue = RetryQueue()

    /** The optimistic messages' positions in the timeline, by message id (dropped with the message). */
    @JvmField val messageIndex: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    /** The retry jobs of unsent messages, by list key: [cancel] ends one. */
    class RetryQueue {
        private val jobs = java.util.concurrent.ConcurrentHashMap<Any, Job>()

        fun cancel(key: Any) {
            jobs.remove(key)?.cancel()
        }
    }

    /**
     * Marks message [messageIdHex] as changed (MessageSyncTask's kinds past 2): with [changed], its row is shown again
     * from the timeline at once, its record read anew.
     */
    fun updateMessage(messageIdHex: String, changed: Boolean) {
        if (!changed) return
        synchronized(this) {
            if (timeline.value.none { it.messageIdHex == messageIdHex }) return
            if (staged == null) staged = timeline.value.toMutableList()
            pending.add(messageIdHex)
        }
        publishTimeline()
    }

    /** Brings the timeline up to date from [entry], a message it shows (MessageSyncTask's kinds 0-2): [syncTimeline]. */
    suspend fun syncMessages(entry: MessageEntry2) {
        if (timeline.value.any { it.messageIdHex == entry.id }) syncTimeline()
    }

    /** Takes message [messageIdHex] out of the timeline (its optimistic copy, once the update settled it). */
    fun dropMessage(messageIdHex: String) {
        synchronized(this) {
            (staged ?: timeline.value.toMutableList().also { staged = it }).removeAll { it.messageIdHex == messageIdHex }
        }
        publishTimeline()
    }

    /** The current group's refresh, launched: its details and timeline read again (ActionLambda 23, not suspending). */
    fun refresh() {
        scope.launch {
            refreshGroup(groupIdHex)
            syncTimeline()
        }
    }

    /** The ids of the messages changed and not yet shown (ResumableLambda 5 acts only while there are some). */
    fun pendingItems(): Set<String> = synchronized(pending) { pending.toSet() }

    /** [publishTimeline] under KeyedTask's name. */
    fun flushPending() = publishTimeline()

    /** TaskDispatcher 14's name of [publishTimeline] (the reference `publishTimelineFromIndexes`: the timeline rebuilt from the messages by id). */
    fun publishTimelineFromIndexes() = publishTimeline()

    /** Shows the changes made since the last publication, once for a batch of them. */
    fun publishTimeline() {
        val list = synchronized(this) { staged.also { staged = null; pending.clear() } } ?: return
        timeline.value = list
    }

    fun isLoading(): Boolean = loading.value

    fun isLoadingOlder(): Boolean = loadingOlder.value

    /** Whether [syncTimeline] is reading the messages after the newest one the timeline holds. */
    fun isLoadingNewer(): Boolean = loadingNewer.value

    /** [isLoading] under ConversationScreen's name: true while [reloadTimeline] (or the first load) reads the newest page. */
    fun isRefreshing(): Boolean = loading.value

    /**
     * True while [syncTimeline] brings the timeline up to date: its first page when it is empty ([isLoading]) or
     * the pages after its newest message ([isLoadingNewer]) (ConversationScreen's loading indicator).
     */
    fun isSyncing(): Boolean = loading.value || loadingNewer.value

    /** Whether the core holds messages older than the first one read. */
    fun hasLoadMore(): Boolean = moreBefore.value

    /** [hasLoadMore] under ConversationTimelineKt's name: the core holds pages older than the oldest one read. */
    fun hasOlderPages(): Boolean = hasLoadMore()

    /**
     * [hasLoadMore] under DispatchAction's name: the next page the conversation reads is the older one, and
     * `hasNext() || isLoading()` counts the loading row before the messages, as ActionDispatcher's
     * `hasLoadMore() || isLoadingOlder()` does.
     */
    fun hasNext(): Boolean = hasLoadMore()

    /**
     * [hasLoadMore] under LayoutUtils.countTopAlignedFlags' name: with [hasExtraContent] it counts the loading
     * row before the messages, as ActionDispatcher's `hasLoadMore() || isLoadingOlder()` does.
     */
    fun hasLeadingContent(): Boolean = hasLoadMore()

    /** [isLoadingOlder] under LayoutUtils.countTopAlignedFlags' name (see [hasLeadingContent]). */
    fun hasExtraContent(): Boolean = isLoadingOlder()

    /** [hasNewerEvents] under ConversationTimelineKt's name: the core holds pages newer than the newest one read. */
    fun hasNewerPages(): Boolean = hasNewerEvents.value

    fun hasLoadedOnce(): Boolean = loadedOnce.value

    fun isPagingOlder(): Boolean = pagingOlder.value

    fun getLoadError(): ErrorPresentation? = loadError.value

    /**
     * The error that ConversationScreen's full-screen mode shows: the controller's load error, as the chat list's
     * full-screen mode shows its repository's (ChatListContent: ChatRepository.getError()).
     */
    fun getFullScreenError(): ErrorPresentation? = getLoadError()

    fun getLoadDirection(): LoadDirection? = loadDirection.value

    /**
     * The ids of the timeline's messages that no longer stay selected: those the core reports deleted (a reading
     * chosen: no file shows another source).
     */
    fun activeKeys(): Set<String> = timeline.value.filter { it.deleted }.mapTo(HashSet()) { it.messageIdHex }

    /**
     * Reads older pages of at most [limit] messages until [messageId] is in the timeline or the
     * core has no older messages; true when it is there.
     */
    suspend fun loadUntilMessageAvailable(messageId: String, limit: Int): Boolean {
        if (!loadedOnce.value) loadPage(null, limit)
        pagingOlder.value = true
        try {
            while (timeline.value.none { it.messageIdHex == messageId } && moreBefore.value && !disposed) {
                if (!loadPage(timeline.value.firstOrNull()?.messageIdHex, limit)) break
            }
        } finally {
            pagingOlder.value = false
        }
        return timeline.value.any { it.messageIdHex == messageId }
    }

    /**
     * Reads the timeline again from the newest message, as many messages as it holds (FunctionReferenceAdapter 26;
     * [runRetentionSweep] after a prune).
     */
    suspend fun reloadTimeline() {
        loadPage(null, timeline.value.size.coerceAtLeast(1))
    }

    /**
     * Brings the timeline up to date (FunctionReferenceAdapter 27): reads the messages after the newest one it
     * holds, a page at a time while the core has more after them, and puts them behind it; an empty timeline
     * reads the newest page.
     */
    suspend fun syncTimeline() {
        val account = accountKey ?: return
        if (timeline.value.isEmpty()) {
            loadPage(null, SYNC_PAGE_SIZE)
            return
        }
        loadingNewer.value = true
        try {
            while (!disposed) {
                val newest = timeline.value.last().messageIdHex
                val page = withContext(Dispatchers.IO) {
                    accountManager.marmot.timelineMessages(
                        account,
                        TimelineMessageQueryFfi(groupIdHex, null, null, null, null, newest, SYNC_PAGE_SIZE.toUInt()),
                    )
                }
                if (disposed) return
                synchronized(this) {
                    staged?.let { list ->
                        val stagedIds = list.mapTo(HashSet()) { it.messageIdHex }
                        list.addAll(page.messages.filter { it.messageIdHex !in stagedIds })
                    }
                    val known = timeline.value.mapTo(HashSet()) { it.messageIdHex }
                    timeline.value = timeline.value + page.messages.filter { it.messageIdHex !in known }
                }
                hasNewerEvents.value = page.hasMoreAfter
                if (!page.hasMoreAfter || page.messages.isEmpty()) break
            }
        } finally {
            loadingNewer.value = false
        }
    }

    /**
     * Reads older pages until [messageId] is in the timeline (FocusMessageRunner: the message to focus); true
     * when it is there.
     */
    suspend fun loadMessagesAround(messageId: String): Boolean {
        initialAnchor.value = messageId
        anchored.value = false
        anchorSettled.value = false
        try {
            return loadUntilMessageAvailable(messageId, SYNC_PAGE_SIZE).also { anchored.value = it }
        } finally {
            initialAnchor.value = null
            anchorSettled.value = true
        }
    }

    /** [loadUntilMessageAvailable] as MessageSyncJob names it: pages of at most [limit] messages until [messageId] is there. */
    suspend fun loadAround(messageId: String, limit: Int): Boolean = loadUntilMessageAvailable(messageId, limit)

    /**
     * Waits for the next frame of the composition's frame clock, the one that draws the timeline as published
     * (FunctionReferenceAdapter 24), and answers its time in nanoseconds.
     */
    suspend fun awaitRenderedTimelineFrame(): Long = withFrameNanos { it }

    /**
     * loadPage in the form AppMessageContinuation's frame re-enters (its three texts, a time and an attachment): the
     * page before message [beforeId], at most [SYNC_PAGE_SIZE] messages. Reading chosen: nothing else calls it; the
     * other values are the frame's and the page load reads none of them.
     */
    suspend fun loadPage(beforeId: String?, secondaryText: String?, extraText: String?, timestamp: Long, attachment: PendingAttachment?): Boolean =
        loadPage(beforeId, SYNC_PAGE_SIZE)

    /**
     * One page before [beforeId] (the newest page for null), put in front of the timeline (MediaActionContinuation's
     * shared-media search loads the page before its message this way).
     */
    suspend fun loadPage(beforeId: String?, limit: Int): Boolean {
        val account = accountKey ?: return false
        val state = if (beforeId == null) loading else loadingOlder
        state.value = true
        try {
            val page = withContext(Dispatchers.IO) {
                accountManager.marmot.timelineMessages(
                    account,
                    TimelineMessageQueryFfi(groupIdHex, null, null, beforeId, null, null, limit.toUInt()),
                )
            }
            if (disposed) return false
            synchronized(this) {
                staged?.let { list ->
                    if (beforeId != null) {
                        list.addAll(0, page.messages)
                    } else {
                        val changed = list.filter { it.messageIdHex in pending }.associateBy { it.messageIdHex }
                        val fresh = page.messages.map { changed[it.messageIdHex] ?: it }
                        val freshIds = fresh.mapTo(HashSet()) { it.messageIdHex }
                        staged = (fresh + changed.values.filter { it.messageIdHex !in freshIds }).toMutableList()
                    }
                }
                timeline.value = if (beforeId == null) page.messages else page.messages + timeline.value
            }
            moreBefore.value = page.hasMoreBefore
            if (beforeId == null) hasNewerEvents.value = page.hasMoreAfter
            loadedOnce.value = true
            loadError.value = null
            loadDirection.value = null
            return page.messages.isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error rows show it on the side that failed; the caller still sees the failure.
            val older = beforeId != null
            val message = ErrorMessage(if (older) R.string.error_loaded_content_kept else R.string.couldnt_load_conversation)
            val operation = if (older) "CONVERSATION_OLDER_PAGE" else "CONVERSATION_NEWEST_PAGE"
            loadError.value = ErrorPresentation(message, "Operation: $operation\n$e", true)
            loadDirection.value = if (older) LoadDirection.TOP else LoadDirection.BOTTOM
            throw e
        } finally {
            state.value = false
        }
    }

    /**
     * Runs the core's sweep of the reading account's messages whose retention has run out, as of now (in
     * milliseconds), and returns [groupIdHex]'s outcome, null with no account or when the sweep did not cover
     * that group. When it pruned messages of this conversation, the timeline is read again, as many messages as
     * it held. RetentionSweepContinuation is its frame.
     */
    suspend fun runRetentionSweep(groupIdHex: String): RetentionSweepGroupOutcomeFfi? {
        val account = accountKey ?: return null
        val sweepTimestamp = System.currentTimeMillis()
        val report = withContext(Dispatchers.IO) { accountManager.marmot.sweepExpiredRetention(account, sweepTimestamp.toULong()) }
        val outcome = report.groups.firstOrNull { it.groupIdHex == groupIdHex } ?: return null
        if (outcome.status == RetentionSweepStatusFfi.PRUNED && isCurrentGroup(groupIdHex) && loadedOnce.value) {
            reloadTimeline()
        }
        return outcome
    }

    /** Sends an app message (its kind, tags and text) to a group as the reading account. */
    suspend fun sendAppMessage(groupId: String, record: AppMessageRecordFfi): SendSummaryFfi? {
        val account = accountKey ?: return null
        sending.value = true
        try {
            return accountManager.marmot.sendCustomEvent(account, groupId, record.kind, record.tags.map { it.values }, record.plaintext)
        } finally {
            sending.value = false
        }
    }

    /**
     * The bitmaps decoded for the conversation's attachments, by message id and attachment index, the least recently
     * used evicted past 16 MB of pixels (ImageCache's memory cache, the same size).
     */
    private val bitmaps = BitmapLruCache(16 * 1024 * 1024)

    /** The bitmap kept for the attachment at [index] of message [messageIdHex], if one was decoded and is still kept. */
    fun cachedBitmap(index: Int, messageIdHex: String): Bitmap? = bitmaps.get("$messageIdHex/$index")?.asAndroidBitmap()

    /** Keeps the bitmap decoded for the attachment at [index] of message [messageIdHex]. */
    fun putBitmap(messageIdHex: String, index: Int, bitmap: Bitmap) {
        bitmaps.put("$messageIdHex/$index", bitmap.asImageBitmap())
    }

    /**
     * The media attachments of message [messageIdHex] as the timeline read it (empty while the timeline has not read
     * it); [fetch] finds an attachment so, by its index (VoiceBubbleKt: whether the voice attachment is known).
     */
    fun attachmentsOf(messageIdHex: String): List<MediaAttachmentReferenceFfi> =
        timeline.value.firstOrNull { it.messageIdHex == messageIdHex }?.media.orEmpty()

    /** The same for message [record] (ChatMessageComposables: the composer's active message). */
    fun attachmentsOf(record: AppMessageRecordFfi): List<MediaAttachmentReferenceFfi> = attachmentsOf(record.messageIdHex)

    /** The attachments this controller's sends uploaded, with their plaintext, by the message id each send got back. */
    private val sentAttachments = java.util.concurrent.ConcurrentHashMap<String, List<PendingAttachment>>()

    /** Keeps the [attachments] a send uploaded as message [messageIdHex] (ItemUploader.upload), in the message's order. */
    fun keepSentAttachments(messageIdHex: String, attachments: List<PendingAttachment>) {
        sentAttachments[messageIdHex] = attachments
    }

    /**
     * The attachments of own message [messageIdHex] whose plaintext its send still holds, in the message's order
     * (MediaSaver: saved without a download); empty for a message this controller did not send.
     */
    fun pendingAttachments(messageIdHex: String): List<PendingAttachment> = sentAttachments[messageIdHex].orEmpty()

    /** The attachments kept by message id (ActionLambda 23 drops a settled optimistic message's). */
    val messageCache: MutableMap<String, List<PendingAttachment>> get() = sentAttachments

    /** [pendingAttachments] under the name the media viewer's load calls it by (MediaComposablesKt.loadMediaBytes). */
    fun cachedMedia(messageIdHex: String): List<PendingAttachment> = pendingAttachments(messageIdHex)

    /**
     * The attachment at [index] of message [messageIdHex] as the timeline holds it now, else [attachment] as the caller
     * had it (MediaSaver: a sent message's file is saved from its current reference).
     */
    fun resolveAttachment(messageIdHex: String, index: Int, attachment: MediaAttachmentReferenceFfi): MediaAttachmentReferenceFfi =
        attachmentsOf(messageIdHex).getOrNull(index) ?: attachment

    /** The same by a timeline entry's key, its message id (StateMachineTask: what a link to a message plays). */
    override fun attachmentsFor(key: Any?): List<MediaAttachmentReferenceFfi> = (key as? String)?.let(::attachmentsOf).orEmpty()

    /** The core's download of one of the conversation's attachments (its bytes, name, type), as the reading account. */
    suspend fun downloadAttachment(attachment: MediaAttachmentReferenceFfi): MediaDownloadResultFfi {
        val account = checkNotNull(accountKey) { "no account reads the conversation" }
        return withContext(Dispatchers.IO) { accountManager.marmot.downloadMedia(account, groupIdHex, attachment) }
    }

    /**
     * Downloads the attachment at [index] of message [messageIdHex], a message the timeline has read, decodes it
     * and keeps the bitmap (LoadBitmapCoroutine's load); whether a bitmap was decoded.
     */
    suspend fun fetch(messageIdHex: String, index: Int): Boolean {
        val attachment = attachmentsOf(messageIdHex).getOrNull(index) ?: return false
        val key = "$messageIdHex/$index"
        fetching.add(key)
        try {
            val bytes = downloadAttachment(attachment).plaintext
            val bitmap = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } ?: return false
            putBitmap(messageIdHex, index, bitmap)
            return true
        } finally {
            fetching.remove(key)
        }
    }

    /**
     * A tap on the attachment at [index] of message [messageIdHex] while nothing of it is loaded yet
     * (ConditionalNavigationAction; with a loaded result its own action opens it): its download ([fetch]) in the
     * app state's background scope. Reading chosen (NAMES rows): the action passes the attachment's index and its
     * message's id, as the file card's other actions do.
     */
    fun navigateTo(index: Int, messageIdHex: String) {
        accountManager.launchAction { fetch(messageIdHex, index) }
    }

    /** The attachments found missing (their download or file gone), as "messageId/index", read in composition. */
    private val missingAttachments = mutableStateSetOf<String>()

    /**
     * The open under way of the attachment at [index] of message [messageIdHex], as the open telemetry keeps its tap
     * (AttachmentWorker's cancel ends it); null when no tap of it is kept.
     */
    fun entryFor(index: Int, messageIdHex: String): CacheEntry2? {
        val entries = ChatTelemetry.tracker.entries
        return synchronized(entries) {
            entries.keys.filterIsInstance<CacheEntry2>().lastOrNull {
                it.groupId.accountRef == accountKey && it.groupId.groupIdHex.equals(groupIdHex, ignoreCase = true) &&
                    it.groupId.messageId.equals(messageIdHex, ignoreCase = true) && it.groupId.index == index
            }
        }
    }

    /** Hides message [messageIdHex] for this account (AttachmentWorker kinds 3 and up; [index] is its attachment's). */
    @Suppress("UNUSED_PARAMETER")
    fun hideMessage(index: Int, messageIdHex: String) {
        accountManager.launchAction { hideMessageForMeResult(messageIdHex) }
    }

    /** Marks the attachment at [index] of message [messageIdHex] missing (VoiceBubbleKt: its voice file could not be had). */
    fun markAttachmentMissing(index: Int, messageIdHex: String) {
        missingAttachments.add("$messageIdHex/$index")
    }

    /** Whether the attachment at [index] of message [messageIdHex] was marked missing (VoiceBubbleKt shows it unavailable). */
    fun isAttachmentUnavailable(index: Int, messageIdHex: String): Boolean = "$messageIdHex/$index" in missingAttachments

    /**
     * Whether the attachment under [key] ("messageId/index") is durably there: its bitmap kept and not marked missing
     * (Attachment.checkAttachmentPayload, with no payload at hand).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun checkAvailability(key: String, limit: Int): Boolean = bitmaps.get(key) != null && key !in missingAttachments

    /** The keys of attachments found durably available (Attachment.reportAttachmentObserved publishes; media screens collect). */
    val availabilityUpdates = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /**
     * Forgets what the conversation keeps of the attachment at [index] of message [messageIdHex] once its cached file
     * (under [cacheKey] in the media cache) is deleted (VoiceBubbleKt): its missing mark and its decoded bitmap.
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearVoiceCache(cacheKey: String, messageIdHex: String, index: Int) {
        missingAttachments.remove("$messageIdHex/$index")
        bitmaps.remove("$messageIdHex/$index")
    }

    /**
     * The conversation's tracker of whether its attachments' blobs are at hand (CameraController's availability
     * layout): MediaAttachmentRefresh runs a card's RefreshWorker through its refreshState.
     */
    @JvmField
    val cameraController = CameraController(accountManager.backgroundScope)

    /**
     * The download states of the conversation's attachments, by ChatSelectionUtils.downloadKey: the same tracker (a
     * file card acquires its attachment's state with stateFor; ChatControllerItem releases it when the card goes).
     */
    @JvmField
    val downloads: CameraController = cameraController

    /** The attachments that [fetch] is downloading, as "messageId/index", read in composition. */
    private val fetching = mutableStateSetOf<String>()

    /**
     * The decoded bitmaps under the name the composer's media slots trim them by when the slots are released
     * (CleanupTask 9: every key but [pinnedKeys] is removed), so that only what is still being fetched stays.
     */
    @JvmField val store: KeyedStore = KeyedStore(bitmaps)

    /** The keys that trim keeps: the attachments being fetched ("messageId/index"). */
    @JvmField val pinnedKeys: Set<String> = fetching

    /**
     * The text reader's open in another app (SetFlagCoroutine, as the reader closes): the attachment at [index] of
     * message [messageIdHex] asked of the open manager as a tap on a file's card asks it (grantOpenPermission: the
     * card's open effect runs again and hands the file to an app that views its type). Whether it was asked, which
     * keeps the card busy until that open ends; false without a reading account.
     */
    fun isFlagSet(index: Int, messageIdHex: String): Boolean {
        val account = accountKey ?: return false
        return (accountManager as AccountRepository).syncCoordinator.grantOpenPermission(GroupId(account, group().groupIdHex, index, messageIdHex))
    }

    /**
     * What the conversation knows of each attachment of message [messageIdHex], by index (EmojiNormalizer: an
     * attachment with an entry is not downloaded again on its own): being downloaded, decoded and kept, or found
     * missing; null where nothing was tried yet.
     */
    fun mediaStatesFor(messageIdHex: String): List<DownloadStatus?> =
        attachmentsOf(messageIdHex).indices.map { index ->
            val key = "$messageIdHex/$index"
            when {
                key in fetching -> DownloadStatus.Downloading
                bitmaps.get(key) != null -> DownloadStatus.Available
                key in missingAttachments -> DownloadStatus.Failed
                else -> null
            }
        }

    /**
     * The group's management state (its disband request and who may manage it) as the group screen last read it from
     * the core (ActionTask 16 sets it; GroupDisbandDialogsKt's disband section shows one).
     */
    @JvmField val k1: MutableState<GroupManagementStateFfi?> = mutableStateOf(null)

    /** The app state, under the name the group changes call the core through (`marmot.call(name) { ... }`). */
    val marmot: AccountManager get() = accountManager

    /** The reading account's id, the first value of the core's group changes (none: IllegalStateException). */
    val userB64: String get() = checkNotNull(accountKey) { "no account reads the conversation" }

    /** The app state, under the name AdminRoleChangeCoroutine dispatches the core's group changes through. */
    val dispatcher: AccountManager get() = accountManager

    /** The app state, under the name RemoveMembersContinuation runs the core's member changes through. */
    val repository: AccountManager get() = accountManager

    /**
     * The group's members read again from the core as the reading account (GroupActionContinuation 6) and kept
     * as a change's are (RemoveMembersContinuation's other kinds; the member and the flag are not read).
     * Reading chosen: no caller shows this body.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun syncGroupMembers(memberId: String, groupId: String, flag: Boolean) {
        if (!isCurrentGroup(groupId)) return
        memberDetails.value = accountManager.runInBackground(GroupActionContinuation(6, null, this as ChatController, userB64)) as List<GroupMemberDetailsFfi>
    }

    /**
     * The group's details read again from the core as the reading account and kept as a change's are
     * (GroupAdminCoroutine 1, which drops the result; AppGroupContinuation is its frame, keeping the record
     * before and after); the group's record.
     */
    suspend fun refreshGroup(groupId: String): AppGroupRecordFfi {
        val account = userB64
        val details = withContext(Dispatchers.IO) { accountManager.marmot.groupDetails(account, groupId) }
        applyGroupDetails(groupId, details)
        return details.group
    }

    /** The same, under the name GroupTasks' promotion reads the group again by after the change (SuspendStep2 is its frame). */
    suspend fun refresh(groupId: String): AppGroupRecordFfi = refreshGroup(groupId)

    /**
     * Sets the group's image to an uploaded image's URL as the reading account (GroupImageUploader): the core's
     * updateGroupAvatarUrl, with no size or thumbhash (the upload gives neither); false with no account.
     */
    suspend fun updateGroupImage(avatarUrl: String): Boolean {
        val account = accountKey ?: return false
        uploading { accountManager.runInBackground { it.updateGroupAvatarUrl(account, groupIdHex, avatarUrl, null, null) } }
        return true
    }

    /**
     * The avatar change under way (GroupTasks.updateGroupAvatar): its key is set before the group's avatar URL
     * update is sent and cleared once it is sent, so a retry with the same key does not upload the image again.
     */
    @Volatile var pendingAvatar: String? = null

    /** The group's image removed as the reading account (GroupTasks.updateGroupAvatar with no image): the core's clearGroupImage. */
    suspend fun clearImage(groupId: String): SendSummaryFfi = accountManager.marmot.clearGroupImage(userB64, groupId)

    /** A picked image set as the group's image as the reading account (GroupTasks.updateGroupAvatar): the core's updateGroupImage. */
    suspend fun uploadImage(groupId: String, image: AdminTarget): SendSummaryFfi =
        uploading { accountManager.marmot.updateGroupImage(userB64, groupId, image.bytes, image.mimeType) }

    /**
     * Starts uploading [payload], the bytes of attachment [ref], to conversation [conversationId] as the reading account
     * and sends it (the core's uploadMedia); sendAttachmentMedia awaits the handle.
     */
    @Suppress("UNUSED_PARAMETER")
    fun uploadAttachment(conversationId: String, limit: Int, ref: MediaAttachmentReferenceFfi, payload: ByteArray): Deferred<MediaUploadResultFfi> =
        scope.async(Dispatchers.IO) {
            val file = MediaUploadAttachmentRequestFfi(ref.fileName, ref.mediaType, payload, ref.dim, ref.thumbhash)
            accountManager.marmot.uploadMedia(userB64, conversationId, MediaUploadRequestFfi(listOf(file), null, true, null))
        }

    /**
     * The avatar update sent after the group's image changed (GroupTasks.updateGroupAvatar, only while the group
     * still has an avatar URL or an update is pending): the core's updateGroupAvatarUrl with no URL, so that the
     * group's image, set or removed, takes the old URL avatar's place. Reading chosen: the call passes
     * no URL of its own to send.
     */
    suspend fun sendAvatarUpdate(groupId: String): SendSummaryFfi =
        accountManager.marmot.updateGroupAvatarUrl(userB64, groupId, null, null, null)

    /** [sendAvatarUpdate] under GroupTasks.saveAndSendImage's name: sent once the group's new image is saved. */
    suspend fun sendImageUpdate(groupId: String): SendSummaryFfi = sendAvatarUpdate(groupId)

    /**
     * Sets the image file at [imagePath] as the group's image as the reading account (GroupTasks.saveAndSendImage),
     * its type read from the image itself; no path removes the group's image. A file that holds no image fails with
     * an IllegalArgumentException.
     */
    suspend fun saveImage(groupId: String, imagePath: String?): SendSummaryFfi {
        if (imagePath == null) return clearImage(groupId)
        val bytes = withContext(Dispatchers.IO) { java.io.File(imagePath).readBytes() }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val mimeType = requireNotNull(bounds.outMimeType) { "not an image: $imagePath" }
        return uploading { accountManager.marmot.updateGroupImage(userB64, groupId, bytes, mimeType) }
    }

    /**
     * Makes [newAdmin] an admin of the group, so that the reader, its sole admin, can leave it (SuspendTask5's
     * transferAdminAndLeave): the core's promotion, whose details and management state are kept; false with no
     * account or when the core refused it (logged).
     */
    suspend fun transferAdmin(newAdmin: String): Boolean {
        if (accountKey == null) return false
        val result = try {
            promoteAdmin(groupIdHex, newAdmin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not hand the group's admin role on", e)
            return false
        }
        applyGroupDetails(groupIdHex, result.details)
        k1.value = result.managementState
        return true
    }

    /**
     * The admin change that the group's details ask to confirm (an AdminRequest; none while null): the one that
     * AdminRoleChangeTask runs, and clears, once confirmed.
     */
    @JvmField val pendingAdmin: MutableState<Any?> = mutableStateOf(null)

    /** The admin transfer picker's tapped row (j64, TransferAdminContent): the role's hand-over to [member], to be confirmed. */
    fun pickNewAdmin(member: Any?) {
        pendingAdmin.value = TransferAdminRequest(member as AppGroupMemberRecordFfi)
    }

    /** The group's management state read again from the core as the reading account (GroupActionContinuation 10), kept in [k1]. */
    suspend fun refreshManagementState() {
        k1.value = accountManager.runInBackground(GroupActionContinuation(10, null, this as ChatController, userB64)) as GroupManagementStateFfi
    }

    /**
     * The disband section's two steps as the reading account, an admin (GroupDisbandDialogsKt.DisbandSection): [disband]
     * false allows the group to be disbanded (GroupActionContinuation 3, the core's enableGroupDisbanding), true disbands
     * it (GroupAdminCoroutine 2, the core's disbandGroup); then the group and its management state are read again.
     * False when the core refused it (logged). Reading chosen: GroupAdminCoroutine 3 reads the enable's answer as a
     * mutation result, but the binding's enableGroupDisbanding answers a send summary, so the enable runs its request;
     * GroupAdminCoroutine 2 hands its last value on as its request's account (GroupActionContinuation's groupKey), so it
     * gets the reading account.
     */
    suspend fun changeDisbanding(disband: Boolean): Boolean {
        try {
            if (disband) {
                val request = GroupAdminCoroutine(2, null, this as ChatController, userB64) as Function1<Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { frame -> request.invoke(frame) }
            } else {
                accountManager.runInBackground(GroupActionContinuation(3, null, this as ChatController, userB64))
            }
            refreshGroup(groupIdHex)
            refreshManagementState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not change the group's disbanding", e)
            return false
        }
        return true
    }

    /**
     * The failed disband request acknowledged as the reading account (the disband section's failure chip:
     * GroupActionContinuation 0, the core's acknowledgeDisbandFailure), then the management state read again, which
     * offers the disband anew; false when the core refused it (logged).
     */
    suspend fun acknowledgeDisbandFailure(): Boolean {
        try {
            accountManager.runInBackground(GroupActionContinuation(0, null, this as ChatController, userB64))
            refreshManagementState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not acknowledge the failed disband", e)
            return false
        }
        return true
    }

    /** Leaves group [groupId] as the reading account (SuspendTask5, after [transferAdmin]); false with no account or when the core refused it (logged). */
    suspend fun leaveGroup(groupId: String): Boolean {
        val account = accountKey ?: return false
        try {
            accountManager.marmot.leaveGroup(account, groupId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not leave the group", e)
            return false
        }
        return true
    }

    /**
     * Deletes a message of the conversation as the reading account (DeleteMessageJob's mode 1): the core's
     * deleteMessage, then the timeline's copy of it reads as deleted by that deletion; false with no account.
     * Reading chosen: the flag, true at both calls, is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun deleteByMessageId(messageIdHex: String, flag: Boolean): Boolean {
        val account = accountKey ?: return false
        val summary = accountManager.runWithSession("WhiteNoise.marmot.deleteMessage") { it.deleteMessage(account, groupIdHex, messageIdHex) }
        val deletion = summary.messageIds.firstOrNull()
        timeline.value = timeline.value.map { if (it.messageIdHex == messageIdHex) it.copy(deleted = true, deletedByMessageIdHex = deletion) else it }
        return true
    }

    /**
     * Takes a message out of the timeline as it is shown, without asking the core (DispatchAction 3: the one
     * pending copy of a message, dropped from the list once it is handled).
     */
    fun removeMessage(messageIdHex: String) {
        timeline.value = timeline.value.filter { it.messageIdHex != messageIdHex }
    }

    /** The same for a message's record (DeleteMessageJob's mode 0). */
    suspend fun deleteMessage(record: AppMessageRecordFfi, flag: Boolean): Boolean = deleteByMessageId(record.messageIdHex, flag)

    /**
     * A batch delete's delete for everyone of one message's record (BatchHideMessages hands it to deleteMessages):
     * [deleteMessage] as a result, a failure when there is no account to delete it as.
     */
    suspend fun messageRecord(record: AppMessageRecordFfi): Result<Any?> =
        if (deleteMessage(record, true)) Result.success(Unit) else Result.failure(IllegalStateException("no account"))

    /** The app state, under the name the group's admin and message changes run their core requests through (GroupAdminCoroutine, MessageEditCoroutine). */
    val client: AccountManager get() = accountManager

    /** The scope that the member key lookups run in (GroupAdminCoroutine 0): the app state's background scope. */
    val scope: CoroutineScope get() = accountManager.backgroundScope

    /** The member keys whose lookup was started, so that each is looked up once (GroupAdminCoroutine 0). */
    @JvmField val requestedMemberKeys: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The keys of group [groupId]'s members as the core holds them for the reading account (GroupAdminCoroutine 0). */
    suspend fun loadMemberKeys(groupId: String): List<String> =
        withContext(Dispatchers.IO) { accountManager.marmot.groupMembers(userB64, groupId) }.map { it.memberIdHex }

    /** The group's details read again (GroupAdminCoroutine 4): [refreshGroup]. */
    suspend fun syncGroupState(groupId: String): AppGroupRecordFfi = refreshGroup(groupId)

    /**
     * Whether the roster as read still holds the reader (GroupAdminCoroutine's self-demotion asks before it sends; a
     * reader no longer among the members finds the roster changed).
     */
    fun isRosterCurrent(): Boolean = accountKey?.let { self -> getKnownMemberIds().any { it.equals(self, ignoreCase = true) } } == true

    /** The app state, under the name the group's admin and member changes run through (GroupAdminUpdateContinuation). */
    val accountRepository: AccountManager get() = accountManager

    /**
     * Whether a change of a member's admin role holds (GroupAdminUpdateContinuation): committed, or the member
     * already had the role; false when the roster changed meanwhile or the group would keep no admin. Reading
     * chosen: the direction of the change does not alter this.
     */
    @Suppress("UNUSED_PARAMETER")
    fun processGroupResult(result: Any?, promote: Boolean): Boolean =
        result == MembershipResult.COMMITTED || result == MembershipResult.NO_CHANGE

    /** A failed change of the group shown as a toast of [messageRes] and logged under [tag] (ErrorReporter). */
    fun showErrorToast(messageRes: Int, tag: String, error: Throwable) = ErrorReporter.report(accountManager, messageRes, tag, error)

    /** A group change's outcome shown as a short toast of [messageRes] (MultiStepSuspendTask.removeMember). */
    fun showToast(messageRes: Int) = accountManager.showToast(messageRes, false)

    /** [showToast] under DispatchedLambda 13's name (the rejoin's success, group_rejoin_success). */
    fun showMessage(messageRes: Int) = showToast(messageRes)

    /**
     * A group change that did not hold, with no error to report (the roster changed meanwhile), shown as a
     * long toast of [messageRes] and not logged (MultiStepSuspendTask.removeMember). Reading chosen: long.
     */
    fun showWarningToast(messageRes: Int) = accountManager.showToast(messageRes, true)

    /**
     * A group change that did not hold, with no error to report, as BackgroundWorkCoroutine2 kind 2 names it
     * when the invite finds the roster changed (ROSTER_CHANGED): [showWarningToast], the same case.
     */
    fun showErrorToast(messageRes: Int) = showWarningToast(messageRes)

    /**
     * A member's removal that failed: a cancellation goes on up; another error is logged, and the caller then
     * reads the group again to see whether the member left (MultiStepSuspendTask.removeMember). Reading chosen.
     */
    fun handleRemoveError(error: Throwable) {
        if (error is CancellationException) throw error
        Log.w("GROUP_REMOVE_MEMBER", "removing a member failed", error)
    }

    /** The group's details read again from the core (refreshGroup of this group; the flag is not read). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun reloadGroup(force: Boolean) {
        refreshGroup(groupIdHex)
    }

    /** The members as the last reading of the group gives them (getGroupMembers). */
    fun currentMembers(): List<AppGroupMemberRecordFfi> = getGroupMembers()

    /** Whether one of the profile sheet's member changes (grant or revoke admin, removal) runs: its rows wait meanwhile. */
    private val memberUpdating = mutableStateOf(false)

    /** The last member change's failure; the next attempt clears it (runAdminAction's setError(null)). */
    private val memberChangeError = mutableStateOf<Throwable?>(null)

    fun isUpdating(): Boolean = memberUpdating.value

    fun setError(error: Throwable?) {
        memberChangeError.value = error
    }

    /**
     * A failure that the conversation shows in its error row ([getLoadError]) until its timeline is read again
     * (BackgroundWorkCoroutine2's invite of a member already in the group: a presentation that offers no retry).
     */
    fun postError(presentation: ErrorPresentation) {
        loadError.value = presentation
    }

    /** The conversation's texts that its group changes report with (BackgroundWorkCoroutine2's invite). */
    val strings: ConversationStrings get() = ConversationStrings(accountManager.appContext)

    /** The conversation as its group's member roles are changed through it (BackgroundWorkCoroutine2 kind 3): [setMemberRole]. */
    val groupRepository: CacheStore get() = this

    /**
     * Gives [members] (their account keys) the [role] in group [groupId] (a [MemberRole] key): admin promotes each, any
     * other role demotes each ([updateGroupAdmin], which reads the conversation's group itself: [groupIdHex] is the
     * caller's reading of it), one after the other while [isUpdating]; whether every change went through. Run with the
     * caller's continuation.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setMemberRole(groupId: String, groupIdHex: String, members: List<*>, role: String?, continuation: Continuation<Any?>): Any? =
        suspend {
            changeMembers {
                var all = true
                for (member in members) {
                    if (!updateGroupAdmin(groupId, role == MemberRole.Admin.key, member as String)) all = false
                }
                all
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** The group's admins: their accounts' keys, as [isAdmin] reads them. */
    fun admins(): List<String> = getGroup().admins

    /** Whether the reading account is an admin of the group (the profile sheet offers member changes then). */
    fun isSelfAdmin(): Boolean = isAdmin()

    /** Makes [member] an admin of the group (the profile sheet's GrantAdmin): [updateGroupAdmin]'s promotion. */
    suspend fun grantAdmin(member: AppGroupMemberRecordFfi) = changeMembers { updateGroupAdmin(groupIdHex, true, member.memberIdHex) }

    /** Takes the admin role from [member] (RevokeAdmin): [updateGroupAdmin]'s demotion, which keeps one admin. */
    suspend fun revokeAdmin(member: AppGroupMemberRecordFfi) = changeMembers { updateGroupAdmin(groupIdHex, false, member.memberIdHex) }

    /**
     * Removes [member] from the group (RemoveMember): RemoveMembersContinuation's removal, whose details are
     * kept; toast_member_removed, or toast_couldnt_remove_member as a warning when the member was no longer
     * there; after a failure the group is read again, and the removal counts as done when the member is gone,
     * else the error is kept and shown (MultiStepSuspendTask.removeMember's steps, which is left out).
     */
    suspend fun removeMember(member: AppGroupMemberRecordFfi): Unit = changeMembers {
        try {
            val result = accountRepository.saveAccountCredential(groupIdHex, groupIdHex, RemoveMembersContinuation(2, null, this, member.memberIdHex, groupIdHex))
            if (result == ChangeResult.ROSTER_CHANGED) showWarningToast(R.string.toast_couldnt_remove_member) else showToast(R.string.toast_member_removed)
            Unit
        } catch (error: Throwable) {
            handleRemoveError(error)
            // Read again after a failure: a member no longer there counts as removed.
            reloadGroup(true)
            if (currentMembers().none { it.memberIdHex.equals(member.memberIdHex, ignoreCase = true) }) {
                showToast(R.string.toast_member_removed)
            } else {
                memberChangeError.value = error
                showErrorToast(R.string.toast_couldnt_remove_member, "GROUP_REMOVE_MEMBER", error)
            }
        }
    }

    /** A change of the members, during which [isUpdating] answers true. */
    private suspend fun <T> changeMembers(change: suspend () -> T): T {
        memberUpdating.value = true
        try {
            return change()
        } finally {
            memberUpdating.value = false
        }
    }


    /**
     * Sends a text message to the group as the reading account (SendMessageCoroutine, the composer's send), as a reply
     * to the message the composer answers ([activeMessage], then cleared) when there is one, then brings the timeline
     * up to date so that it shows; null with no account. [isSending] meanwhile.
     */
    suspend fun sendText(text: String): SendSummaryFfi? {
        val account = accountKey ?: return null
        editingMessage()?.let { return editText(account, it, text) }
        val answered = activeMessage()
        sending.value = true
        val summary = try {
            if (answered == null) sendTextMessage(accountManager.marmot, account, groupIdHex, text)
            else accountManager.marmot.replyToMessage(account, groupIdHex, answered.messageIdHex, text)
        } finally {
            sending.value = false
        }
        if (answered != null && activeMessage() == answered) setActiveMessage(null)
        syncTimeline()
        return summary
    }

    /** Whether [sendAppMessage] or [sendText] is sending (ConversationPane's status, ActionRefAdapter's busy flag). */
    private val sending = mutableStateOf(false)

    /** Whether the group's image is being uploaded or set ([uploadImage], [updateGroupImage]). */
    private val uploadingImage = mutableStateOf(false)

    fun isSending(): Boolean = sending.value

    /** ScopedAction starts a group image upload only while none runs. */
    fun isUploading(): Boolean = uploadingImage.value

    private suspend fun <T> uploading(upload: suspend () -> T): T {
        uploadingImage.value = true
        try {
            return upload()
        } finally {
            uploadingImage.value = false
        }
    }

    /**
     * The failure of the last of the conversation's own actions (a member change, a group image upload, ...); each
     * action clears it as it starts, under the name its caller gives: [setError], [setUploadError] (ScopedAction),
     * [setSelection] (DragRecognizer), [setFlowHandler] (PendingStateAction), [clearDraft] (ImageSearchScreen),
     * [reset] (LaunchOnceAction), each with null.
     */
    fun getError(): Throwable? = memberChangeError.value

    fun setUploadError(error: Throwable?) = setError(error)

    fun setSelection(error: Throwable?) = setError(error)

    fun setFlowHandler(error: Throwable?) = setError(error)

    fun clearDraft(error: Throwable?) = setError(error)

    fun reset(error: Throwable?) = setError(error)

    /**
     * The conversation's title as the chat list shows it, with the chat list's title texts [titles]: the row's
     * presentation or title, else one made from the group and its known members ([ChatListUtils.conversationTitle]:
     * a direct chat's counterpart); the group's name where the controller has no row. DragRecognizer and PendingStateAction hand it to the job they start
     * (resolveText, collectPendingUploadIds), GroupComposableLambda to the group's avatar (resolveImageUrl).
     */
    fun conversationTitle(titles: FlowHandler): String {
        val item = row?.toChatListItem(accountKey ?: "", memberIds()?.members)
        return item?.let { ChatListUtils.conversationTitle(it, accountManager, titles) } ?: getGroup().name.ifBlank { titles.untitledTitle }
    }

    fun resolveText(titles: FlowHandler): String = conversationTitle(titles)

    /** The same title on the group's edit screen and its image dialogs (ImageSearchScreen). */
    fun resolveTitle(titles: FlowHandler): String = conversationTitle(titles)

    fun collectPendingUploadIds(titles: FlowHandler): String = conversationTitle(titles)

    fun resolveImageUrl(titles: FlowHandler): String = conversationTitle(titles)

    /** [loadingOlder] as a state (ConversationPane reads its value: the status shows while older pages load). */
    @JvmField val isLoadingMore: MutableState<Boolean> = loadingOlder

    /**
     * The conversation's load-error row and its side, under the names that count the rows before the messages
     * (ActionDispatcher: getPinnedMessage/getPriority; LayoutUtils: getAccessory/getAccessoryPosition;
     * DispatchAction: getAnchor; ConversationTimelineKt: anchorEntry/priority; MessageSyncJob:
     * pendingScrollTarget/pendingScrollPosition): [getLoadError] and [getLoadDirection].
     */
    fun getPinnedMessage(): ErrorPresentation? = getLoadError()

    fun getAccessory(): ErrorPresentation? = getLoadError()

    fun getAnchor(): ErrorPresentation? = getLoadError()

    fun anchorEntry(): ErrorPresentation? = getLoadError()

    fun pendingScrollTarget(): ErrorPresentation? = getLoadError()

    fun getPriority(): LoadDirection? = getLoadDirection()

    fun getAccessoryPosition(): LoadDirection? = getLoadDirection()

    fun priority(): LoadDirection? = getLoadDirection()

    fun pendingScrollPosition(): LoadDirection? = getLoadDirection()

    /** The message that [loadMessagesAround] is paging to (a notification route's target), null when none. */
    private val initialAnchor = mutableStateOf<String?>(null)

    /** Whether the last [loadMessagesAround] found its message. */
    private val anchored = mutableStateOf(false)

    /** Whether the last [loadMessagesAround] has ended, its message found or not (ChatRouting.isRouteSettled). */
    private val anchorSettled = mutableStateOf(false)

    fun isAnchorSettled(): Boolean = anchorSettled.value

    fun getInitialAnchor(): String? = initialAnchor.value

    /**
     * The anchor the conversation keeps for its scroll position (ConversationTimelineKt.rememberVisibleMessageAnchor):
     * the message that [loadMessagesAround] is bringing in, null otherwise. Reading chosen: the only anchor it keeps.
     */
    val scrollAnchor: String? get() = initialAnchor.value

    fun isAnchored(): Boolean = anchored.value

    /** Whether the timeline's first page has been read (the notification route's targetTimeline section ends then). */
    fun isTimelineLoaded(): Boolean = hasLoadedOnce()

    /** Whether the conversation reads its first page still (the notification route's controllerBind section). */
    fun isBinding(): Boolean = loading.value && !loadedOnce.value

    /** Ready once its first page is read (DispatchAction's backfill check, ImageSearchScreen's edit test). */
    fun isReady(): Boolean = hasLoadedOnce()

    /** The messages' rows in the timeline list by message id (FunctionAdapter 0). */
    @JvmField val resolver = MessageRowResolver(this)

    /** Whether the conversation can act on its group: a member of an active group, read as an account. */
    fun isConnected(): Boolean = accountKey != null && isGroupActive()

    /** Whether the conversation is still open (ConversationPane's status): [isActive]. */
    fun isOpen(): Boolean = isActive()

    /** A conversation whose group the reader cannot act in (not a member, or disbanded): no member rows or actions. */
    fun isLocked(): Boolean = !isGroupActive()

    /** The app's notification privacy (DispatchAction keeps sensitive content hidden while it is on). */
    fun isNotificationPrivacyEnabled(): Boolean = accountManager.isNotificationPrivacyEnabled()

    /** The group change under way (ConversationPane's status shows while one is pending): [pendingAvatar]. */
    fun getPendingRequest(): String? = pendingAvatar

    /** The group's record under MessageRecordHandler's name. */
    fun getConversation(): AppGroupRecordFfi = getGroup()

    /** Reads the timeline again from the newest message, in the app state's background scope (TaskDispatcher 10-13). */
    fun reload() {
        accountManager.launchAction { reloadTimeline() }
    }

    /**
     * Whether the chat is not usable yet: an invite that the reader has not accepted (a read-aloud match waits meanwhile,
     * MultiAdapter's message bundle).
     */
    fun isPending(): Boolean = getGroup().pendingConfirmation

    /**
     * The load-error rows' retries (LoadRetryAction): [loadOlder] reads the page before the oldest message read (the top
     * row's), [loadNewer] brings the timeline up to date (the bottom row's, the newest page when it is empty). A failure
     * is logged and kept as the row's error (the page load records it); false then.
     */
    suspend fun loadOlder(): Boolean = retrying { loadPage(timeline.value.firstOrNull()?.messageIdHex, SYNC_PAGE_SIZE) }

    /** The same for one older page of at most [limit] messages (GroupAdminCoroutine 6's history page). */
    suspend fun loadHistoryPage(limit: Int): Boolean = retrying { loadPage(timeline.value.firstOrNull()?.messageIdHex, limit) }

    /** The older history's pager (GroupAdminCoroutine 6): its loader, a page's frame whose owner is this controller. */
    val historyPager: HistoryPager get() = HistoryPager(HistoryPageCoroutine(this, null))

    suspend fun loadNewer(): Boolean = retrying {
        syncTimeline()
        true
    }

    private suspend fun retrying(load: suspend () -> Boolean): Boolean =
        try {
            load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not load the conversation's messages", e)
            false
        }

    /** The active account as the conversation opened, as its invite header reads it beside the reading account (ConversationScreen). */
    @JvmField val accountState: String? = accountManager.getActivePubkeyHex()

    /** Whether an answer to the group's invite is being sent (the invite bar waits meanwhile). */
    private val inviteAnswering = mutableStateOf(false)

    /** ChatMessageComposables' invite bar: true while [acceptInvite] or [declineInvite] runs. */
    fun isInviteLoading(): Boolean = inviteAnswering.value

    /**
     * Accepts the invite to the group as the reading account (the invite bar's accept, WelcomeActionLambda): the
     * core's acceptGroupInvite, whose group record is kept; a refusal is logged and the bar stays.
     */
    fun acceptInvite() = answerInvite {
        groupState.value = accountManager.marmot.acceptGroupInvite(it, groupIdHex)
    }

    /**
     * Declines the invite to the group as the reading account (the invite bar's decline, ControllerCallbackLambda):
     * the core's declineGroupInvite, then [onDeclined] on the main thread (the screen leaves the group).
     */
    fun declineInvite(onDeclined: () -> Unit) = answerInvite {
        accountManager.marmot.declineGroupInvite(it, groupIdHex)
        withContext(Dispatchers.Main) { onDeclined() }
    }

    private fun answerInvite(answer: suspend (String) -> Unit) {
        val account = accountKey ?: return
        if (inviteAnswering.value) return
        inviteAnswering.value = true
        accountManager.launchAction {
            try {
                answer(account)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ChatController", "Could not answer the group's invite", e)
            } finally {
                inviteAnswering.value = false
            }
        }
    }

    /** The member that the member sheet selected (MemberRowComposable marks its row). */
    @JvmField val memberSelection = MemberSelectionState()

    /**
     * Selects [member] (ActionDispatcher 17, the member sheet's row with the member found in the group): loading
     * while the core reads its profile, then selected with it; a member not in the group clears the selection.
     */
    fun selectGroup(member: AppGroupMemberRecordFfi?) {
        if (member == null) {
            memberSelection.set(null)
            return
        }
        val memberId = member.memberIdHex
        memberSelection.set(LoadingMember(memberId))
        accountManager.launchAction {
            val profile = try {
                accountManager.fetchUserProfile(memberId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ChatController", "Could not read a member's profile", e)
                null
            }
            if ((memberSelection.current() as? LoadingMember)?.memberIdHex == memberId) memberSelection.set(SelectedMember(memberId, profile))
        }
    }

    /** What the member rows show beside a member's name (its profile picture). */
    @JvmField val memberDirectory = MemberDirectory(accountManager)

    /**
     * Sets the image file at [imagePath] as the group's image (none: removes it) and then, when the group holds an
     * image, sends the avatar update after it (GroupTasks.saveAndSendImage; GroupSuspendContinuation is its frame,
     * keeping the flag that the update went out). A failure to set the image is kept as the conversation's error and
     * shown (toast_couldnt_upload_group_image); whether the avatar update was sent.
     */
    suspend fun syncGroup(imagePath: String?): Boolean {
        val uploadState = oq7()
        setError(null)
        try {
            saveAndSendImage(this, imagePath, groupIdHex, uploadState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setError(e)
            showErrorToast(R.string.toast_couldnt_upload_group_image, "GROUP_IMAGE_UPDATE", e)
        }
        return uploadState.X
    }

    /**
     * Makes [image] the group's image, or removes it for none, and sends the avatar update after it while the group
     * has an avatar URL or an update is pending (GroupTasks.updateGroupAvatar; SuspendLambdaContinuation is
     * its frame). The change's key is the image's source, else its bytes' hash, or "remove": kept as [pendingAvatar]
     * until the update is sent, so that a retry of the same change after a failed update does not upload the image
     * again. A failure is kept as the conversation's error and shown; whether the avatar update was sent.
     */
    suspend fun continueWith(image: AdminTarget?): Boolean {
        val changed = oq7()
        val key = if (image == null) "remove" else image.url ?: Integer.toHexString(image.bytes.contentHashCode())
        setError(null)
        try {
            updateGroupAvatar(key, this, image, changed, groupIdHex)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setError(e)
            showErrorToast(R.string.toast_couldnt_upload_group_image, "GROUP_AVATAR_UPDATE", e)
            return false
        }
        return changed.X
    }

    /**
     * Promotes member [key] to admin as the reading account, when the reader is an admin and the member is not
     * (GroupTasks.promoteMemberToAdmin: the core's promotion, whose details are kept, then the group read
     * again; RepositoryContinuation is its frame) while [isUpdating]. A promotion that the core took counts as done
     * though the reading after it failed; another failure is kept as the conversation's error and shown
     * (toast_couldnt_update_admin). Whether the member was promoted.
     */
    suspend fun loadFlow(key: String): Boolean {
        val flow = oq7()
        setError(null)
        return changeMembers {
            try {
                promoteMemberToAdmin(this, key, userB64, flow, groupIdHex)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!flow.X) {
                    setError(e)
                    showErrorToast(R.string.toast_couldnt_update_admin, "GROUP_PROMOTE_ADMIN", e)
                }
            }
            flow.X
        }
    }

    /**
     * Follows the conversation's timeline as the core changes it (SuspendStateMachine2 is its frame): the core's
     * timeline subscription for the reading account (the newest [SYNC_PAGE_SIZE] messages), whose pages and message
     * changes are published into the timeline until the conversation is disposed, [job] ends or the subscription
     * ends; the subscription is closed then.
     */
    suspend fun runSuspend(job: Job?) {
        val account = accountKey ?: return
        val source = PaginationSource(accountManager.marmot.subscribeTimelineMessages(account, groupIdHex, SYNC_PAGE_SIZE.toUInt()))
        try {
            while (!disposed && job?.isActive != false) {
                val update = source.pager.nextUpdate() as TimelineSubscriptionUpdateFfi? ?: break
                if (disposed) break
                when (update) {
                    is TimelineSubscriptionUpdateFfi.Page -> {
                        update.page.messages.forEach(::upsertTimelineMessage)
                        publishTimeline()
                        loadedOnce.value = true
                    }
                    is TimelineSubscriptionUpdateFfi.Projection -> applyTimelineChanges(update.update.update.groupIdHex, update.update.update.changes)
                }
            }
        } finally {
            withContext(NonCancellable) { source.resource.close() }
        }
    }

    /** A subscription's message changes of group [groupId]: each message put in its place or taken out, shown at once. */
    private fun applyTimelineChanges(groupId: String, changes: List<TimelineMessageChangeFfi>) {
        if (!isCurrentGroup(groupId)) return
        synchronized(this) {
            val list = staged ?: timeline.value.toMutableList().also { staged = it }
            for (change in changes) {
                when (change) {
                    is TimelineMessageChangeFfi.Upsert -> {
                        val index = list.indexOfFirst { it.messageIdHex == change.message.messageIdHex }
                        if (index >= 0) list[index] = change.message else list.add(change.message)
                    }
                    is TimelineMessageChangeFfi.Remove -> list.removeAll { it.messageIdHex == change.messageIdHex }
                }
            }
        }
        publishTimeline()
    }

    /**
     * The keys of the group's members whose lookup starts now (CollectSetContinuation is its frame): the members' keys
     * as the core holds them ([loadMemberKeys]), less those looked up before, each marked requested
     * ([requestedMemberKeys]), in the core's order.
     */
    suspend fun collectSet(): Set<String> {
        val keys = LinkedHashSet<String>()
        for (key in loadMemberKeys(groupIdHex)) {
            if (requestedMemberKeys.add(key)) keys.add(key)
        }
        return keys
    }

    /** The group records [lookupRecord] read, by account and group, with the time each was read. */
    private val lookedUpRecords = java.util.concurrent.ConcurrentHashMap<RecordInput, Pair<AppGroupRecordFfi, Long>>()

    /**
     * Group [groupId]'s record as account [accountRef] reads it (none: this group, the reading account), for a frame
     * that passes its continuation first (RecordLookupContinuation): the record read before unless [refresh], else
     * the core's groupDetails, kept with the time of the read; this conversation's group takes the details read.
     */
    fun lookupRecord(continuation: Continuation<Any?>, groupId: String?, accountRef: String?, refresh: Boolean): Any? =
        suspend { lookupGroupRecord(groupId ?: groupIdHex, accountRef ?: userB64, refresh) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Group [groupId]'s record as the reading account holds it, the id given as a number (SuspendCallContinuation3 is
     * its frame): [lookupRecord] of the id's 16 hex digits, the record read before if there is one.
     */
    fun loadByGroupId(groupId: Long, continuation: Continuation<Any?>): Any? =
        lookupRecord(continuation, "%016x".format(groupId), null, false)

    private suspend fun lookupGroupRecord(groupId: String, accountRef: String, refresh: Boolean): AppGroupRecordFfi {
        val input = RecordInput(accountRef, groupId)
        if (!refresh) lookedUpRecords[input]?.let { return it.first }
        val readAt = System.currentTimeMillis()
        val details = withContext(Dispatchers.IO) { accountManager.marmot.groupDetails(accountRef, groupId) }
        lookedUpRecords[input] = details.group to readAt
        if (accountRef == accountKey) applyGroupDetails(groupId, details)
        return details.group
    }

    /**
     * The details of message [messageIdHex] as text (LoadContinuation is its frame): under [label] when given, its
     * sender's name, its delivery status, when it was recorded and its id, one line each; the message as the timeline
     * holds it, else as the core reads it for the reading account. Null for a message neither holds.
     */
    suspend fun load(messageIdHex: String, label: String?): String? {
        val found = Ref.ObjectRef<TimelineMessageRecordFfi?>()
        found.element = timeline.value.firstOrNull { it.messageIdHex == messageIdHex }
        if (found.element == null) {
            val account = accountKey ?: return null
            withContext(Dispatchers.IO) {
                found.element = accountManager.marmot.timelineMessages(
                    account,
                    TimelineMessageQueryFfi(groupIdHex, null, null, null, null, null, null),
                ).messages.firstOrNull { it.messageIdHex == messageIdHex }
            }
        }
        val message = found.element ?: return null
        val status = if (message.direction == "sent") DeliveryStatus.Sent else DeliveryStatus.Received
        val name = accountManager.displayName(message.sender)
        val text = StringBuilder()
        if (!label.isNullOrBlank()) text.append(label).append('\n')
        text.append("From: ").append(name).append('\n')
        text.append("Status: ").append(status.name).append('\n')
        text.append("Recorded: ").append(java.util.Date(message.timelineAt.toLong() * 1000L)).append('\n')
        text.append("Message: ").append(message.messageIdHex)
        return text.toString()
    }

    /**
     * The reading account's standing reaction to message [messageIdHex] in the timeline (a reaction it sent and has not
     * taken back): the [process] `current` of the message actions' quick reactions, so that its own emoji takes it back.
     */
    override fun ownReaction(messageIdHex: String): String? = timeline.value.lastOrNull { it.isOwnReactionTo(messageIdHex) }?.plaintext

    /** A reaction the reading account sent to message [messageIdHex] and has not taken back. */
    private fun TimelineMessageRecordFfi.isOwnReactionTo(messageIdHex: String) =
        kind == 7uL && direction == "sent" && replyToMessageIdHex == messageIdHex && !deleted

    /**
     * Reacts to message [messageIdHex] with [emoji] as the reading account (ProcessContinuation2 is its frame): the
     * core's reactToMessage, or its unreactFromMessage when [current], the account's reaction so far, is that emoji
     * already (the timeline's copies of the account's reactions to it then read as deleted by that deletion); then the
     * timeline is brought up to date so that the reaction shows. Null with no account.
     */
    override suspend fun process(messageIdHex: String, emoji: String, current: String?): SendSummaryFfi? {
        val account = accountKey ?: return null
        val summary = if (current == emoji) {
            accountManager.runWithSession("WhiteNoise.marmot.unreactFromMessage") { it.unreactFromMessage(account, groupIdHex, messageIdHex) }.also { undone ->
                timeline.value = timeline.value.map {
                    if (it.isOwnReactionTo(messageIdHex)) {
                        it.copy(deleted = true, deletedByMessageIdHex = undone.messageIds.firstOrNull())
                    } else it
                }
            }
        } else {
            runMessageChange(MessageEditCoroutine(2, null, this as ChatController, groupIdHex, messageIdHex, emoji))
        }
        syncTimeline()
        return summary
    }

    /** A message's change as MessageEditCoroutine runs it over the core (0 the edit, 2 the reaction): the core's summary. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runMessageChange(change: Any): SendSummaryFfi = (change as suspend () -> Any?)() as SendSummaryFfi

    /** The account's message that the composer edits (the message actions' Edit), null when none: [sendText] then edits it. */
    private val editingState = mutableStateOf<AppMessageRecordFfi?>(null)

    fun editingMessage(): AppMessageRecordFfi? = editingState.value

    fun setEditingMessage(record: AppMessageRecordFfi?) {
        editingState.value = record
    }

    /** Gives the edited message [record] the text [text] (the core's editMessage), lets it go and reads the timeline again. */
    private suspend fun editText(account: String, record: AppMessageRecordFfi, text: String): SendSummaryFfi {
        sending.value = true
        val summary = try {
            runMessageChange(MessageEditCoroutine(0, null, this as ChatController, groupIdHex, record.messageIdHex, text))
        } finally {
            sending.value = false
        }
        if (editingMessage() == record) setEditingMessage(null)
        reloadTimeline()
        return summary
    }

    /** The message that the composer answers (its quote shows above the input), null when none. */
    private val activeMessageState = mutableStateOf<AppMessageRecordFfi?>(null)

    /** The id of the message that the composer is focused on (the input bar names it by [labelFor]), null when none. */
    private val focusedMessageState = mutableStateOf<String?>(null)

    /** ChatMessageComposables' input bar: the message answered, whose attachments and preview ([previewOf]) it shows. */
    fun activeMessage(): AppMessageRecordFfi? = activeMessageState.value

    fun setActiveMessage(record: AppMessageRecordFfi?) {
        activeMessageState.value = record
    }

    fun focusedMessageId(): String? = focusedMessageState.value

    fun setFocusedMessageId(messageIdHex: String?) {
        focusedMessageState.value = messageIdHex
    }

    /** The composer's text as InputGate hands it on (its non-blank edits); let go by [commitFlag]. */
    @JvmField val draftText: MutableState<String> = mutableStateOf("")

    fun updateText(text: String) {
        draftText.value = text
    }

    /** InputGate's flag: the draft is committed (sent), so its text is let go. */
    fun commitFlag() {
        draftText.value = ""
    }

    /**
     * The quote of message [record] as a reply shows it, with the message texts [copy]: its sender's name and its text
     * as the chat list previews it (MessageFilters.fallbackText), none once deleted.
     */
    fun previewOf(record: AppMessageRecordFfi, copy: MessageTextCopy): MessagePreview {
        val deleted = timeline.value.any { it.messageIdHex == record.messageIdHex && it.deleted }
        val text = if (deleted) "" else MessageFilters.fallbackText(record, copy, "")
        return MessagePreview(record.messageIdHex, QuotedMessage(accountManager.displayName(record.sender), text, null, null, null, null, 60))
    }

    /** What the input bar names the focused message [record] by: its text's first line, else its sender's name. */
    fun labelFor(record: AppMessageRecordFfi): String =
        record.plaintext.lineSequence().firstOrNull { it.isNotBlank() }?.trim() ?: accountManager.displayName(record.sender)

    /** The media picked for the composer's next message, the latest one (ChatMessageComposables shows the attachment bar then). */
    @JvmField val pendingMedia: MutableState<SelectedMedia?> = mutableStateOf(null)

    /** All the media picked for the composer's next message, in the order picked; its latest is [pendingMedia]. */
    @JvmField val attachmentSource = PickedMedia(pendingMedia)

    /** Whether the conversation is still open (not disposed). */
    fun isActive(): Boolean = !disposed

    /** The conversation is closed: pages that arrive later are dropped. */
    fun dispose() {
        disposed = true
    }

    /**
     * The end of a join's roster check (StateAction 18) for this conversation's group [groupIdHex]: a roster that gets
     * something wrong ([JoinOutcome.issue]) fails the join (logged, [operationState] FAILED, as StateAction 20 marks a
     * failure that is not recoverable) and nothing is kept (null); while the reader is not a member yet
     * ([selfMembership]) the join is not finished (null); else the group's record becomes the one rebuilt from the
     * roster, and the result is answered to be saved.
     */
    fun finishJoin(groupIdHex: String, outcome: JoinOutcome, listedCount: Int, selfMembership: SelfMembershipFfi): ResolveResult? {
        if (!isCurrentGroup(groupIdHex)) return null
        val issue = outcome.issue
        if (issue != null) {
            Log.w("ChatController", "Joined group's roster rejected: $issue, $listedCount of ${outcome.reportedCount} members listed")
            operationState.value = OperationState.FAILED
            return null
        }
        if (selfMembership != SelfMembershipFfi.MEMBER) return null
        groupState.value = outcome.resolved.record
        return outcome.resolved
    }

    /**
     * The ids of the messages sent from here that the core has not settled yet (their optimistic copies, until
     * ActionLambda 23 drops them): ReadAloudRows keys its row effect on whether the message read aloud is one.
     */
    fun queuedMessageIds(): Set<String> = optimisticMessages.values.mapTo(LinkedHashSet()) { it.record.messageIdHex }

    /** The welcomes (rejoin invitations) that arrived for a group, one a group, the latest kept (StateAction 22). */
    @JvmField val pendingWelcomes: MutableMap<String, WelcomeRecord> = androidx.compose.runtime.mutableStateMapOf()

    /**
     * A welcome was stored ([pendingWelcomes]): the recovery status of this conversation's group offers it among its
     * rejoin invitations, unless it does already (StateAction 21 drops an accepted one again).
     */
    fun notifyChanged() {
        val welcome = pendingWelcomes[groupIdHex] ?: return
        val status = recoveryStatus.value ?: return
        if (status.rejoinInvitations.none { it.welcomeIdHex == welcome.welcomeIdHex }) {
            recoveryStatus.value = status.copy(rejoinInvitations = status.rejoinInvitations + welcome)
        }
    }
    /** [accountKey] under the name the forward sheet host keys its draft loader by (ForwardUiKt.ShowForwardSheetHost). */
    @JvmField val accountIdHex: String? = accountKey

    /**
     * One page of at most [limit] messages older than the oldest the timeline holds (the newest page while none
     * was read), put in front of it (the read-aloud's history fetch, FetchJob); false when the core has none.
     */
    suspend fun loadOlderPage(limit: Int): Boolean {
        if (!loadedOnce.value) return loadPage(null, limit)
        return moreBefore.value && !disposed && loadPage(timeline.value.firstOrNull()?.messageIdHex, limit)
    }

    /** The chat's app state under the name ChatSelectionUtils.sendAttachment hands to the download. */
    val session: AccountManager get() = accountManager

    /** The ids of the messages this account hid in the chat (MessageReadSync's queued read stops at one). */
    fun hiddenMessageIds(): Set<String> = hiddenIds.value
}

/**
 * The type of ChatController's companion as the Java screens name it, under the names they read it by before a call
 * (ChatDefaults: GroupComposableLambda; PaneDefaults: ConversationPane; ChatControllerDefaults: ProfileSheetContent);
 * no file reads a member.
 */
open class ChatControllerCompanion : ChatDefaults, PaneDefaults, ChatControllerDefaults

interface ChatDefaults

interface PaneDefaults

interface ChatControllerDefaults

/** A group's member records (the share sheet reads a chat's as ChatListItem.members and reads each one's member id). */
open class MemberList(@JvmField val members: List<AppGroupMemberRecordFfi>) : ListWrapper(members)

/** A list of member records as ForwardUiKt.resolveMemberNames reads a chat's member snapshot: its [items]. */
open class ListWrapper(@JvmField val items: List<AppGroupMemberRecordFfi>)

/** A group's members as the chat list last saw them (ChatListItem's member snapshot), and their ids. */
class MemberSet(members: List<AppGroupMemberRecordFfi>) : MemberList(members) {
    @JvmField val memberIds: Set<String> = members.mapTo(LinkedHashSet()) { it.memberIdHex }

    fun contains(memberId: String): Boolean = memberId in memberIds
}

/**
 * The conversation's controller as the screens make it and most files name it: [CacheStore], with the companion
 * that the Java screens and the Kotlin jobs read.
 */
class ChatController(
    accountManager: AccountManager,
    group: AppGroupRecordFfi,
    memberSnapshot: MemberSet?,
    row: ChatListRowFfi?,
    matchesConversationKind: Boolean,
    lastMessage: ChatListMessagePreviewFfi?,
    accountRef: String?,
    callback: ChatCallback,
) : CacheStore(accountManager, group, memberSnapshot, row, matchesConversationKind, lastMessage, accountRef, callback) {
    /** What the Java screens read as `ChatController.Companion` (reading it loads the class). */
    companion object : ChatControllerCompanion() {
        /** The companion as DeleteMessageJob and the Java screens read it before a call (`ChatController.defaults`). */
        @JvmField val defaults: ChatControllerCompanion = this

        /** The same, as ConversationPane reads it before it composes the conversation. */
        @JvmField val DEFAULT: ChatControllerCompanion = this

        /**
         * The class's one pattern, which the member rows (logTag) and the attachment rows (TAG) read only to load the
         * class: white space, as IdFormatter's logTag (TextFormatUtils.WHITESPACE_REGEX).
         */
        @JvmField val logTag: Regex = TextFormatUtils.WHITESPACE_REGEX

        @JvmField val TAG: Regex = logTag

        /**
         * A failed change of [controller]'s group, toasted and logged under [tag]: its [showErrorToast] (the static
         * form BackgroundWorkCoroutine2 kind 2 calls when an invite fails for another reason than a duplicate member).
         */
        /**
         * How a message's row takes interaction (MessageContent.MessageEntry, unless its actions are disabled): live
         * while the conversation is open, and offering its actions on a long press while the reader can act in the group
         * and the message is not deleted.
         */
        @JvmStatic
        fun layoutStateFor(controller: ChatController, record: AppMessageRecordFfi): MessageLayoutState {
            val deleted = controller.getTimelineItems().any { it.messageIdHex == record.messageIdHex && it.deleted }
            return MessageLayoutState(controller.isActive(), controller.isGroupActive() && !deleted)
        }

        /**
         * Whether a failed join can be tried again (StateAction 20): a failure to reach the relays, a timeout, a busy
         * core or an I/O error (ErrorCodes' CONNECTIVITY, TIMEOUT, RESOURCE_BUSY, IO); any other failure ends the join.
         */
        @JvmStatic
        fun isRecoverable(error: Throwable): Boolean =
            ErrorCodes.codeOf(error) in setOf("CONNECTIVITY", "TIMEOUT", "RESOURCE_BUSY", "IO")

        /** Logs a group change's failure before it is reported (BackgroundWorkCoroutine2's invite, whatever the error). */
        @JvmStatic
        fun logError(error: Throwable) {
            Log.w("ChatController", "A change of the group failed", error)
        }

        @JvmStatic
        fun reportFailure(controller: ChatController, messageRes: Int, tag: String, error: Throwable) =
            controller.showErrorToast(messageRes, tag, error)

        /**
         * Sends [text] as a message of [controller]'s conversation ([sendText]; BackgroundWorkCoroutine2 kinds 5 and 6:
         * a location, a profile link) with the caller's continuation, then hands the send's summary (null: no account)
         * to [onSent].
         */
        @JvmStatic
        fun sendMessage(controller: ChatController, text: String, onSent: (SendSummaryFfi?) -> Unit, continuation: Continuation<Any?>): Any? =
            suspend { onSent(controller.sendText(text)) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Whether the conversation has read any message yet (MessageMarkdown: [getItems] is read only then). */
    fun hasItems(): Boolean = getTimelineItems().isNotEmpty()
}

/**
 * The most messages one read of syncTimeline or loadMessagesAround asks the core for (**reading chosen**: no
 * file gives these two a page size).
 */
internal const val SYNC_PAGE_SIZE = 50

/** What the conversation screen hands to its controller; no caller calls a member of it. */
class ChatCallback


/** ChatController's deletes for a frame that calls them with its own continuation (DeleteMessageJob). */
fun CacheStore.deleteMessage(record: AppMessageRecordFfi, flag: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { deleteMessage(record, flag) }.startCoroutineUninterceptedOrReturn(continuation)

fun CacheStore.deleteByMessageId(messageIdHex: String, flag: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { deleteByMessageId(messageIdHex, flag) }.startCoroutineUninterceptedOrReturn(continuation)

/** [MutableSharedFlow.emit] under the name Attachment.reportAttachmentObserved publishes an availability key by. */
suspend fun MutableSharedFlow<Any>.publish(value: Any) = emit(value)

/** [Deferred.await] under the name Attachment.sendAttachmentMedia awaits an upload by. */
suspend fun <T> Deferred<T>.awaitResult(): T = await()
