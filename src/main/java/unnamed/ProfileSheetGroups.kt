package unnamed

import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import kotlinx.coroutines.CancellationException

/**
 * The groups that the profile sheet offers (ProfileComposables2.ProfileSheet reads it as the app state's
 * groupStore): the active account's listed chats, each with its admins and members as the core's group details
 * give them (the chat list's rows carry neither), read when the sheet first asks for them and again after a
 * member change; the ids of the groups whose member change (an invite, a promotion) was sent and whose details
 * were not read again yet; and a revision that counts what was read, so that the sheet's lists are worked out
 * again.
 */
class ProfileGroupStore(private val app: AccountManager) {
    /** Counts the details read and the member changes sent. */
    @JvmField val revision: MutableLongState = mutableLongStateOf(0L)

    private val details = mutableStateMapOf<String, GroupDetailsFfi>()
    private val pending = mutableStateSetOf<String>()
    private var loading = false

    /** How far the details of the listed chats have been read: loading while a read runs, failed when one failed. */
    var loadState: LoadState by mutableStateOf(LoadState.READY)
        private set

    /** The groups whose member change was sent and whose details were not read again yet. */
    val pendingGroupIds: Set<String> get() = pending.toSet()

    /** The listed chats that [accountIdHex] is an admin of and still a member of; none for no account. */
    fun adminGroups(accountIdHex: String?): List<ChatListItem> =
        chats().filter { it.isActive() && it.isAdmin(accountIdHex) }

    /** The listed chats with the admins and members that their details hold, as far as they were read. */
    fun chats(): List<ChatListItem> = app.activeChats().map { chat -> details[chat.groupIdHex]?.let { withDetails(chat, it) } ?: chat }

    /** Reads the details of the listed groups not read yet, in the background, unless a read runs or the last one failed. */
    fun loadMissing() {
        if (loading || loadState == LoadState.FAILED) return
        val missing = missingIds()
        if (missing.isNotEmpty()) launchLoad(missing)
    }

    /** Reads the details of the listed groups not read yet, and returns once they are read. */
    suspend fun readMissing() {
        val missing = missingIds()
        if (missing.isNotEmpty()) load(missing)
    }

    private fun missingIds(): List<String> = memberChatIds().filter { it !in details }

    /** The listed chats of groups the account is a member of (the others have no details to read). */
    private fun memberChatIds(): List<String> = app.activeChats().filter { it.isActive() }.map { it.groupIdHex }

    /** Reads the details of every listed group the account is in again (the sheet's retry). */
    fun reload() {
        if (!loading) launchLoad(memberChatIds())
    }

    /** A member change was sent in [groupIdHexes]: they are pending until their details are read again. */
    fun markChanged(groupIdHexes: Collection<String>) {
        if (groupIdHexes.isEmpty()) return
        pending.addAll(groupIdHexes)
        revision.longValue++
    }

    /**
     * Reads the details of [groupIdHexes] from the core for the active account; each one read is no longer pending.
     * A group whose read fails keeps what was read of it before, and the load shows as failed ([loadState]), which
     * the sheet offers to retry; with no active account there is nothing to read.
     */
    suspend fun load(groupIdHexes: Collection<String>) {
        val account = app.getActivePubkeyHex()
        var failed = false
        if (account != null) {
            for (groupIdHex in groupIdHexes) {
                try {
                    details[groupIdHex] = app.runWithSession("WhiteNoise.marmot.groupDetails") { it.groupDetails(account, groupIdHex) }
                    pending.remove(groupIdHex)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Could not read a group's details", e)
                    failed = true
                }
            }
        }
        loadState = if (failed) LoadState.FAILED else LoadState.READY
        revision.longValue++
    }

    /**
     * A group's record and members as its roster check rebuilt them (AccountManager.saveResult): what the store read
     * of the group takes them, each member keeping what was read of it, its admin flag from the record's admins; a
     * group not read yet is marked pending instead, to be read from the core.
     */
    fun save(groupIdHex: String, record: dev.ipf.marmotkit.AppGroupRecordFfi, members: List<AppGroupMemberRecordFfi>) {
        val read = details[groupIdHex] ?: return markChanged(listOf(groupIdHex))
        val known = read.members.associateBy { it.memberIdHex }
        details[groupIdHex] = read.copy(group = record, members = members.map { member ->
            val admin = member.memberIdHex in record.admins
            known[member.memberIdHex]?.copy(account = member.account, local = member.local, isAdmin = admin)
                ?: dev.ipf.marmotkit.GroupMemberDetailsFfi(member.memberIdHex, member.account, member.local, admin,
                    member.memberIdHex == app.activeAccountIdHex(), app.toNpub(member.memberIdHex), null)
        })
        pending.remove(groupIdHex)
        revision.longValue++
    }

    private fun launchLoad(groupIdHexes: List<String>) {
        loading = true
        loadState = LoadState.LOADING
        app.launchAction {
            try {
                load(groupIdHexes)
            } finally {
                loading = false
            }
        }
    }

    private companion object {
        const val TAG = "ProfileGroupStore"
    }

    private fun withDetails(chat: ChatListItem, read: GroupDetailsFfi): ChatListItem {
        val members = MemberSet(read.members.map { AppGroupMemberRecordFfi(it.memberIdHex, it.account, it.local) })
        return ChatListItem(
            read.group, chat.latestMessage, chat.otherMemberAccount, chat.memberCount,
            members, chat.presentationOtherMemberAccount, chat.presentationMemberCount,
            chat.presentationActiveAccountIsSoleMember, chat.projection, chat.selectedPresentation, chat.firstFrameAvatar,
            chat.previewTokens, chat.resolvedMediaPreviewFallback, chat.removed, chat.activitySequence,
        )
    }
}

/**
 * The groups that the profile sheet offers to add [memberId] to: the active account's groups (not its direct
 * chats) that it is an admin of and that [memberId] is not a member of yet, with the store's pending ids and
 * how far their details have been read (a read of the ones not read yet begins here).
 */
fun AccountManager.addableGroupsState(memberId: String): AddableGroupsState {
    val store = groupStore ?: return AddableGroupsState(emptyList(), emptySet(), LoadState.READY)
    store.loadMissing()
    // read before the groups: a read that ends in between then shows as loading, not as ready with part of the groups
    val loadState = store.loadState
    val groups = store.adminGroups(activeAccountIdHex())
        .filter { !it.matchesConversationKind() && !it.isMember(memberId) }
    return AddableGroupsState(groups, store.pendingGroupIds, loadState)
}
