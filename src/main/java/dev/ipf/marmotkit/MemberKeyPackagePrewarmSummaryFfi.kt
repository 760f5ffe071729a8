package dev.ipf.marmotkit

/**
 * Result of prewarming KeyPackages for group members.
 */
data class MemberKeyPackagePrewarmSummaryFfi (
    @get:JvmName("getRequestedMembers_s_VKNKU")
    var requestedMembers: kotlin.ULong,
    @get:JvmName("getUniqueMembers_s_VKNKU")
    var uniqueMembers: kotlin.ULong,
    @get:JvmName("getReusedMembers_s_VKNKU")
    var reusedMembers: kotlin.ULong,
    @get:JvmName("getNetworkResolvedMembers_s_VKNKU")
    var networkResolvedMembers: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        requestedMembers: Long,
        uniqueMembers: Long,
        reusedMembers: Long,
        networkResolvedMembers: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        requestedMembers.toULong(), uniqueMembers.toULong(), reusedMembers.toULong(),
        networkResolvedMembers.toULong(),
    )

    /**
     * The empty companion lets extension functions be declared on this type itself.
     */
    companion object
}
