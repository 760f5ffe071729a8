package dev.ipf.marmotkit

/**
 * The deleted count is unsigned, so never negative; the failures list may be empty.
 */
public data class SignOutOutcomeFfi(
    @get:JvmName("getKeyPackagesDeleted_pVg5ArA")
    var `keyPackagesDeleted`: kotlin.UInt,
    var `keyPackageFailures`: List<RelayFailureFfi>,
    var `localCleanup`: LocalCleanupReportFfi
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        keyPackagesDeleted: Int,
        keyPackageFailures: List<RelayFailureFfi>,
        localCleanup: LocalCleanupReportFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(keyPackagesDeleted.toUInt(), keyPackageFailures, localCleanup)

    public companion object
}
