package dev.ipf.marmotkit

/** A Welcome usable for rejoining a group. */
public data class GroupRejoinInvitationFfi(
    var welcomeIdHex: String,
    var welcomerAccountIdHex: String,
    var epoch: ULong,
    var localStateToken: String,
) {
    /**
     * Fields are mutable, so changing one alters hashCode while the instance sits in a set.
     */
    public companion object
}
