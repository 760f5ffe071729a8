package dev.ipf.marmotkit

/**
 * sizeBytes and modifiedAtMs are unsigned; only modifiedAtMs may be null.
 */
data class AuditLogFileFfi(
    var accountRef: String,
    var path: String,
    var fileName: String,
    var sizeBytes: ULong,
    var modifiedAtMs: ULong?,
)
