package dev.ipf.marmotkit

/**
 * status is a UShort (0 to 65535), and bytesSent is unsigned.
 */
data class AuditLogUploadResultFfi(
    var path: String,
    var status: UShort,
    var bytesSent: ULong,
)
