package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.ChatListMessagePreviewFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupRecoveryStatusFfi
import dev.ipf.marmotkit.SelfMembershipFfi
import dev.ipf.marmotkit.SendSummaryFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One conversation's controller (the function references name it ConversationController).
 * DispatchedLambda builds one for a chat list item: the group record, its member snapshot, the chat
 * list row and its last message, and the account it is read as (null for the active account). It
 * keeps the group, as changes of it return it, and the conversation's timeline, which it reads from the core a page at a time,
 * the newest page first and older pages before it. Once disposed, it takes no more pages.
 */
class ChatController(
    @JvmField val accountManager: AccountManager,
    group: AppGroupRecordFfi,
    @JvmField val memberSnapshot: MemberSet?,
    @JvmField val row: ChatListRowFfi?,
    @JvmField val matchesConversationKind: Boolean,
    @JvmField val lastMessage: ChatListMessagePreviewFfi?,
    accountRef: String?,
    @JvmField val callback: ChatCallback,
) {
    /** The account that reads the conversation: the given one, else the active account. */
    @JvmField val accountKey: String? = accountRef ?: accountManager.getActivePubkeyHex()

    @JvmField val accountId: String? = accountKey

    @JvmField val groupIdHex: String = group.groupIdHex

    /** The recovery of a group whose state broke, as the recovery screens last set it. */
    @JvmField val recoveryStatus: MutableState<GroupRecoveryStatusFfi?> = mutableStateOf(null)

    @JvmField val recoveryInProgress: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val rejoinInProgress: MutableState<Boolean> = mutableStateOf(false)

    private val groupState = mutableStateOf(group)
    private val timeline = mutableStateOf(emptyList<TimelineMessageRecordFfi>())
    private val loading = mutableStateOf(false)
    private val loadingOlder = mutableStateOf(false)
    private val moreBefore = mutableStateOf(false)
    private val loadedOnce = mutableStateOf(false)

    @Volatile private var disposed = false

    fun getGroup(): AppGroupRecordFfi = groupState.value

    fun group(): AppGroupRecordFfi = getGroup()

    fun groupRecord(): AppGroupRecordFfi = getGroup()

    fun getRecord(): AppGroupRecordFfi = getGroup()

    fun currentGroup(): AppGroupRecordFfi = getGroup()

    fun getGroupInfo(): AppGroupRecordFfi = getGroup()

    fun getSession(): AppGroupRecordFfi = getGroup()

    fun getAccountKey(): String? = accountKey

    /** Takes the group record that a change of the group (an invite, a promotion) returned. */
    fun applyGroupDetails(groupId: String, details: GroupDetailsFfi) {
        if (groupId == groupIdHex) groupState.value = details.group
    }

    fun absorbGroupDetails(groupId: String, details: GroupDetailsFfi) = applyGroupDetails(groupId, details)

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

    /** Whether the member is in the conversation's member snapshot. */
    fun containsMember(member: AppGroupMemberRecordFfi): Boolean = memberSnapshot?.contains(member.memberIdHex) == true

    fun memberDisplayName(member: AppGroupMemberRecordFfi): String = accountManager.displayName(member.memberIdHex)

    fun getKnownMemberIds(): List<String> = memberSnapshot?.members?.toList() ?: emptyList()

    fun getMemberCount(): Int = memberSnapshot?.members?.size ?: 0

    fun getRecoveryStatus(): GroupRecoveryStatusFfi? = recoveryStatus.value

    /** The messages read so far, oldest first. */
    fun getTimelineItems(): List<TimelineMessageRecordFfi> = timeline.value

    fun isLoading(): Boolean = loading.value

    fun isLoadingOlder(): Boolean = loadingOlder.value

    /** Whether the core holds messages older than the first one read. */
    fun hasLoadMore(): Boolean = moreBefore.value

    fun hasLoadedOnce(): Boolean = loadedOnce.value

    /**
     * Reads older pages of at most [limit] messages until [messageId] is in the timeline or the
     * core has no older messages; true when it is there.
     */
    suspend fun loadUntilMessageAvailable(messageId: String, limit: Int): Boolean {
        if (!loadedOnce.value) loadPage(null, limit)
        while (timeline.value.none { it.messageIdHex == messageId } && moreBefore.value && !disposed) {
            if (!loadPage(timeline.value.firstOrNull()?.messageIdHex, limit)) break
        }
        return timeline.value.any { it.messageIdHex == messageId }
    }

    /** One page before [beforeId] (the newest page for null), put in front of the timeline. */
    private suspend fun loadPage(beforeId: String?, limit: Int): Boolean {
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
            timeline.value = if (beforeId == null) page.messages else page.messages + timeline.value
            moreBefore.value = page.hasMoreBefore
            loadedOnce.value = true
            return page.messages.isNotEmpty()
        } finally {
            state.value = false
        }
    }

    /** Sends an app message (its kind, tags and text) to a group as the reading account. */
    suspend fun sendAppMessage(groupId: String, record: AppMessageRecordFfi): SendSummaryFfi? {
        val account = accountKey ?: return null
        return accountManager.marmot.sendCustomEvent(account, groupId, record.kind, record.tags.map { it.values }, record.plaintext)
    }

    /** The conversation is closed: pages that arrive later are dropped. */
    fun dispose() {
        disposed = true
    }

    /** What the Java screens read as `ChatController.Companion` (reading it loads the class). */
    companion object : ChatControllerCompanion()
}

/** The type of ChatController's companion as the Java screens name it; no file reads a member. */
open class ChatControllerCompanion

/** A group's member ids as the chat list last saw them (ChatListItem's member snapshot). */
class MemberSet(@JvmField val members: Set<String>) {
    fun contains(memberId: String): Boolean = memberId in members
}

/** What the conversation screen hands to its controller; no caller calls a member of it. */
class ChatCallback
