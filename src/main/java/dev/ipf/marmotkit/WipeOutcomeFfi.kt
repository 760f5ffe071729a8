package dev.ipf.marmotkit

/**
 * Totals for a wipe, with the individual leave and relay failures listed beside them.
 */
data class WipeOutcomeFfi(
    var groupsLeft: UInt,
    var groupLeaveFailures: List<GroupLeaveFailureFfi>,
    var keyPackagesDeleted: UInt,
    var keyPackageFailures: List<RelayFailureFfi>,
    var localCleanup: LocalCleanupReportFfi
) {
    /**
     * Left empty so that extensions can be declared on the companion.
     */
    companion object
}
