package dev.ipf.marmotkit

/**
 * sizeBytes and modifiedAtMs are unsigned; only modifiedAtMs may be null.
 */
data class AuditLogFileFfi(
    var accountRef: String,
    var path: String,
    var fileName: String,
    @get:JvmName("getSizeBytes_s_VKNKU")
    var sizeBytes: ULong,
    @get:JvmName("getModifiedAtMs_6VbMDqA")
    var modifiedAtMs: ULong?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        accountRef: String,
        path: String,
        fileName: String,
        sizeBytes: Long,
        modifiedAtMs: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(accountRef, path, fileName, sizeBytes.toULong(), modifiedAtMs as ULong?)
}
