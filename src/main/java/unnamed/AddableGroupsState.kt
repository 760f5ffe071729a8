package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi

/** One group that the profile sheet offers (to add the profile to, or to make it admin in): the group's record. */
data class GroupCandidate(@JvmField val summary: AppGroupRecordFfi)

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
