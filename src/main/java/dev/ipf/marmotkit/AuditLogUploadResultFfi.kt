package dev.ipf.marmotkit

/**
 * status is a UShort (0 to 65535), and bytesSent is unsigned.
 */
data class AuditLogUploadResultFfi(
    var path: String,
    @get:JvmName("getStatus_Mh2AYeg")
    var status: UShort,
    @get:JvmName("getBytesSent_s_VKNKU")
    var bytesSent: ULong,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        path: String,
        status: Short,
        bytesSent: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(path, status.toUShort(), bytesSent.toULong())
}
