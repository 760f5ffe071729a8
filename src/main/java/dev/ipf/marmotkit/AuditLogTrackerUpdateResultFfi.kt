/*
 * Reports the enabled state, per-file upload results and an optional skip reason.
 */
package dev.ipf.marmotkit

data class AuditLogTrackerUpdateResultFfi(
    var enabled: Boolean,
    var uploaded: List<AuditLogUploadResultFfi>,
    var skippedReason: String?,
)
