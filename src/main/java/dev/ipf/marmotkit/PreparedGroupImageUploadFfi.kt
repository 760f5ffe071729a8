package dev.ipf.marmotkit

/**
 * attemptCount is unsigned and never negative; lastErrorKind and groupIdHex may each be null.
 */
data class PreparedGroupImageUploadFfi(
    var uploadId: String,
    var state: PreparedGroupImageUploadStateFfi,
    @get:JvmName("getAttemptCount_pVg5ArA")
    var attemptCount: UInt,
    var lastErrorKind: String?,
    var groupIdHex: String?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        uploadId: String,
        state: PreparedGroupImageUploadStateFfi,
        attemptCount: Int,
        lastErrorKind: String?,
        groupIdHex: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(uploadId, state, attemptCount.toUInt(), lastErrorKind, groupIdHex)

    companion object
}
