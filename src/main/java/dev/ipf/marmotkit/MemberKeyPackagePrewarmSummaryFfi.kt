package dev.ipf.marmotkit

/**
 * Result of prewarming KeyPackages for group members.
 */
data class MemberKeyPackagePrewarmSummaryFfi (
    var requestedMembers: kotlin.ULong,
    var uniqueMembers: kotlin.ULong,
    var reusedMembers: kotlin.ULong,
    var networkResolvedMembers: kotlin.ULong
) {
    /**
     * The empty companion lets extension functions be declared on this type itself.
     */
    companion object
}
