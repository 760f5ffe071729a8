package dev.ipf.marmotkit

/**
 * Every field is a mutable var, so equality and hash code shift after mutation; don't mutate
 * instances kept in sets or map keys.
 */
public data class GroupManagementStateFfi(
    var myAccountIdHex: String,
    var isSelfAdmin: Boolean,
    var isLastAdmin: Boolean,
    var canInvite: Boolean,
    var canLeave: Boolean,
    var requiresSelfDemoteBeforeLeave: Boolean,
    var leaveRequestPending: Boolean,
    var leaveRequestedAtMs: ULong?,
    var lifecycleState: GroupLifecycleStateFfi,
    var disbandingEnabled: Boolean,
    var disbanding: Boolean,
    var canEnableDisbanding: Boolean,
    var canDisband: Boolean,
    var disbandingBlockers: List<String>,
    var disbandRequest: DisbandRequestFfi?,
    var memberActions: List<GroupMemberActionStateFfi>,
) {
    /**
     * The empty companion object lets extension functions hang off the type name.
     */
    companion object
}
