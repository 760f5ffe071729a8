package dev.ipf.marmotkit

/**
 * memberCount is a separate field; nothing here checks it against members.size.
 */
data class GroupRosterFfi (
    var groupIdHex: String, 
    var members: List<GroupMemberDetailsFfi>, 
    @get:JvmName("getEpoch_s_VKNKU")
    var epoch: ULong, 
    @get:JvmName("getRosterRevision_s_VKNKU")
    var rosterRevision: ULong, 
    var selfMembership: SelfMembershipFfi, 
    @get:JvmName("getMemberCount_pVg5ArA")
    var memberCount: UInt, 
    var lifecycleState: GroupLifecycleStateFfi
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        members: List<GroupMemberDetailsFfi>,
        epoch: Long,
        rosterRevision: Long,
        selfMembership: SelfMembershipFfi,
        memberCount: Int,
        lifecycleState: GroupLifecycleStateFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, members, epoch.toULong(), rosterRevision.toULong(), selfMembership,
        memberCount.toUInt(), lifecycleState,
    )

    companion object
}
