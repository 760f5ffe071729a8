/*
 * Pairs an optional endpoint and bearer token with the upload source.
 */
package dev.ipf.marmotkit

data class AuditLogTrackerConfigFfi(
    var endpoint: String?,
    var authorizationBearerToken: String?,
    var source: AuditLogUploadSourceFfi,
)
