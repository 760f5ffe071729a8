/*
 * Pairs a hex group id with its hydration quarantine reason.
 */
package dev.ipf.marmotkit

public data class AppQuarantinedGroupFfi(
    var groupIdHex: String,
    var reason: AppGroupHydrationQuarantineReasonFfi,
) {
    public companion object
}
