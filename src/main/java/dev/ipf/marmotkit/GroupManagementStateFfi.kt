/*
 * Carries one snapshot of how the local account stands in a group: admin status, invite and leave
 * permissions, a pending leave request and its time, the lifecycle state, disbanding flags with
 * their blockers and request, and flags for each member. The primary constructor sets all sixteen
 * fields directly, and the secondary one forwards to it after casting the boxed timestamp.
 */
package dev.ipf.marmotkit

/**
 * In the secondary constructor, a null timestamp stays null, but a non-null value that is not a
 * ULong makes the cast throw ClassCastException.
 */
public data class GroupManagementStateFfi(
    var myAccountIdHex: String,
    var isSelfAdmin: Boolean,
    var isLastAdmin: Boolean,
    var canInvite: Boolean,
    var canLeave: Boolean,
    var requiresSelfDemoteBeforeLeave: Boolean,
    var leaveRequestPending: Boolean,
    @get:JvmName("getLeaveRequestedAtMs_6VbMDqA")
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
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        myAccountIdHex: String,
        isSelfAdmin: Boolean,
        isLastAdmin: Boolean,
        canInvite: Boolean,
        canLeave: Boolean,
        requiresSelfDemoteBeforeLeave: Boolean,
        leaveRequestPending: Boolean,
        leaveRequestedAtMs: Any?,
        lifecycleState: GroupLifecycleStateFfi,
        disbandingEnabled: Boolean,
        disbanding: Boolean,
        canEnableDisbanding: Boolean,
        canDisband: Boolean,
        disbandingBlockers: List<String>,
        disbandRequest: DisbandRequestFfi?,
        memberActions: List<GroupMemberActionStateFfi>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        myAccountIdHex, isSelfAdmin, isLastAdmin, canInvite, canLeave,
        requiresSelfDemoteBeforeLeave, leaveRequestPending, leaveRequestedAtMs as ULong?,
        lifecycleState, disbandingEnabled, disbanding, canEnableDisbanding, canDisband,
        disbandingBlockers, disbandRequest, memberActions,
    )

    companion object
}
