package dev.ipf.marmotkit

/** Combined automatic-recovery status for one group. */
public data class GroupRecoveryStatusFfi(
    var groupIdHex: String,
    var automaticRecoveryFailed: Boolean,
    var pendingReinvites: UInt,
    var failedReinvites: UInt,
    var rejoinInvitations: List<GroupRejoinInvitationFfi>,
) {
    /**
     * Data-class equality compares every field, including rejoinInvitations element by element.
     */
    public companion object
}
