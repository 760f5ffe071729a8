package dev.ipf.marmotkit

/**
 * attemptCount is unsigned and never negative; lastErrorKind and groupIdHex may each be null.
 */
data class PreparedGroupImageUploadFfi(
    var uploadId: String,
    var state: PreparedGroupImageUploadStateFfi,
    var attemptCount: UInt,
    var lastErrorKind: String?,
    var groupIdHex: String?,
) {
    companion object
}
