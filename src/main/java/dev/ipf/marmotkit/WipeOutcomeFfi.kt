package dev.ipf.marmotkit

/**
 * Totals for a wipe, with the individual leave and relay failures listed beside them.
 */
data class WipeOutcomeFfi(
    @get:JvmName("getGroupsLeft_pVg5ArA")
    var groupsLeft: UInt,
    var groupLeaveFailures: List<GroupLeaveFailureFfi>,
    @get:JvmName("getKeyPackagesDeleted_pVg5ArA")
    var keyPackagesDeleted: UInt,
    var keyPackageFailures: List<RelayFailureFfi>,
    var localCleanup: LocalCleanupReportFfi
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupsLeft: Int,
        groupLeaveFailures: List<GroupLeaveFailureFfi>,
        keyPackagesDeleted: Int,
        keyPackageFailures: List<RelayFailureFfi>,
        localCleanup: LocalCleanupReportFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupsLeft.toUInt(), groupLeaveFailures, keyPackagesDeleted.toUInt(), keyPackageFailures,
        localCleanup,
    )

    /**
     * Left empty so that extensions can be declared on the companion.
     */
    companion object
}
