package dev.ipf.marmotkit

/**
 * memberCount is a separate field; nothing here checks it against members.size.
 */
data class GroupRosterFfi (
    var groupIdHex: String, 
    var members: List<GroupMemberDetailsFfi>, 
    var epoch: ULong, 
    var rosterRevision: ULong, 
    var selfMembership: SelfMembershipFfi, 
    var memberCount: UInt, 
    var lifecycleState: GroupLifecycleStateFfi
) {
    companion object
}
