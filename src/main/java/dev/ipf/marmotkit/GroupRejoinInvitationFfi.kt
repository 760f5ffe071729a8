package dev.ipf.marmotkit

/** A Welcome usable for rejoining a group. */
public data class GroupRejoinInvitationFfi(
    var welcomeIdHex: String,
    var welcomerAccountIdHex: String,
    @get:JvmName("getEpoch_s_VKNKU")
    var epoch: ULong,
    var localStateToken: String,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        welcomeIdHex: String,
        welcomerAccountIdHex: String,
        epoch: Long,
        localStateToken: String,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(welcomeIdHex, welcomerAccountIdHex, epoch.toULong(), localStateToken)

    /**
     * Fields are mutable, so changing one alters hashCode while the instance sits in a set.
     */
    public companion object
}
