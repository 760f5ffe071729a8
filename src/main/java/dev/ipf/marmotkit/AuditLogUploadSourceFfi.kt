/*
 * Describes the uploader by optional device label, platform and app version.
 */
package dev.ipf.marmotkit

data class AuditLogUploadSourceFfi(
    var deviceLabel: String?,
    var platform: String?,
    var appVersion: String?,
)
