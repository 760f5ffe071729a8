package dev.ipf.marmotkit

/**
 * The deleted count is unsigned, so never negative; the failures list may be empty.
 */
public data class SignOutOutcomeFfi(
    var `keyPackagesDeleted`: kotlin.UInt,
    var `keyPackageFailures`: List<RelayFailureFfi>,
    var `localCleanup`: LocalCleanupReportFfi
) {
    public companion object
}
