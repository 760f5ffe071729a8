package dev.ipf.marmotkit

/** Combined automatic-recovery status for one group. */
public data class GroupRecoveryStatusFfi(
    var groupIdHex: String,
    var automaticRecoveryFailed: Boolean,
    @get:JvmName("getPendingReinvites_pVg5ArA")
    var pendingReinvites: UInt,
    @get:JvmName("getFailedReinvites_pVg5ArA")
    var failedReinvites: UInt,
    var rejoinInvitations: List<GroupRejoinInvitationFfi>,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        automaticRecoveryFailed: Boolean,
        pendingReinvites: Int,
        failedReinvites: Int,
        rejoinInvitations: List<GroupRejoinInvitationFfi>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, automaticRecoveryFailed, pendingReinvites.toUInt(), failedReinvites.toUInt(),
        rejoinInvitations,
    )

    /**
     * Data-class equality compares every field, including rejoinInvitations element by element.
     */
    public companion object
}
