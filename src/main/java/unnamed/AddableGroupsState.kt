package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi

/**
 * One group that the profile sheet offers (to add the profile to, or to make it admin in): its chat list row, as
 * the sheet's confirmations hand it on (ProfileSheetAction: makeProfileAdmin takes a ChatListItem,
 * addProfileToGroups a list that GroupSyncLambda reads as ChatListItems).
 */
typealias GroupCandidate = ChatListItem

/** The offered group's record, under the name the sheet's pickers read it by. */
val ChatListItem.summary: AppGroupRecordFfi get() = group

/**
 * The groups that the profile sheet offers (ProfileComposables2's AddToGroupsSheet and MakeAdminSheet,
 * ProfileSheetContent's make-admin item): the candidates, the ids of groups whose change is still
 * pending, and how far the list has loaded. groupIds are the offered groups' ids, in order.
 */
data class AddableGroupsState(
    @JvmField val groups: List<GroupCandidate>,
    @JvmField val pendingGroupIds: Set<String>,
    @JvmField val loadState: LoadState,
) {
    /** A field, as SuspendActionLambda2 19 (the sheet's refresh of the offered groups) reads it. */
    @JvmField
    val groupIds: Set<String> = groups.mapTo(LinkedHashSet()) { it.summary.groupIdHex }
}

/** The own account and the profile's, for the make-admin groups; null when either is unknown (the sheet then offers none). */
fun accountPairOrNull(ownAccountId: String?, memberId: String?): Pair<String, String>? =
    if (ownAccountId != null && memberId != null) ownAccountId to memberId else null

/**
 * The offered groups of one of the profile sheet's pages (its make-admin page: the own account's admin groups
 * that [offered] accepts), with the ids of the groups whose change is still pending: the groups as read so far
 * (the sheet works them out again as its group store reads more), so ready.
 */
fun groupsState(groups: List<GroupCandidate>, pendingGroupIds: Set<String>, offered: (GroupCandidate) -> Boolean): AddableGroupsState =
    AddableGroupsState(groups.filter(offered), pendingGroupIds, LoadState.READY)

/**
 * The groups that [ownerId] could make someone admin in, out of its admin groups: those it is still an admin of
 * and that are groups rather than direct chats (a direct chat has no one to promote).
 */
fun promotableGroups(ownerId: String, adminGroups: List<GroupCandidate>): List<GroupCandidate> =
    adminGroups.filter { it.isAdmin(ownerId) && !it.matchesConversationKind() }

/** Whether [targetId] can be made admin of [group] by [ownerId]: it is another member, not an admin yet. */
fun isPromotable(group: GroupCandidate, ownerId: String, targetId: String): Boolean =
    !targetId.equals(ownerId, ignoreCase = true) && group.isMember(targetId) && !group.isAdmin(targetId)
