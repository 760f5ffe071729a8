/*
 * Holds one group's MLS state as a mutable record: profile, lifecycle, epoch, member count,
 * required components and disbanding status. A second constructor takes the epoch and member count
 * as signed values and converts them to unsigned.
 */
package dev.ipf.marmotkit

/**
 * The signed values convert by bit pattern, so an epoch of -1L becomes 18446744073709551615 and a
 * memberCount of -1 becomes 4294967295; equality covers every field.
 */
data class AppGroupMlsStateFfi(
    var groupIdHex: String,
    var protocolProfile: AppProtocolProfileFfi,
    var lifecycleState: GroupLifecycleStateFfi,
    @get:JvmName("getEpoch_s_VKNKU")
    var epoch: ULong,
    @get:JvmName("getMemberCount_pVg5ArA")
    var memberCount: UInt,
    var unrecoverable: Boolean,
    var requiredAppComponents: List<UShort>,
    var disbandingEnabled: Boolean,
    var disbanding: Boolean,
    var disbandingBlockers: List<String>,
    var disbandRequest: DisbandRequestFfi?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        protocolProfile: AppProtocolProfileFfi,
        lifecycleState: GroupLifecycleStateFfi,
        epoch: Long,
        memberCount: Int,
        unrecoverable: Boolean,
        requiredAppComponents: List<UShort>,
        disbandingEnabled: Boolean,
        disbanding: Boolean,
        disbandingBlockers: List<String>,
        disbandRequest: DisbandRequestFfi?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, protocolProfile, lifecycleState, epoch.toULong(), memberCount.toUInt(),
        unrecoverable, requiredAppComponents, disbandingEnabled, disbanding, disbandingBlockers,
        disbandRequest,
    )

    /**
     * The companion is empty, which gives extension members a place to attach.
     */
    companion object
}
