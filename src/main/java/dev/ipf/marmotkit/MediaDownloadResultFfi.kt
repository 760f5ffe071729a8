package dev.ipf.marmotkit

/**
 * One downloaded attachment: its decrypted bytes, file name, media type
 * and size.
 */
data class MediaDownloadResultFfi (
    /** Decrypted bytes of the attachment. */
    var plaintext: kotlin.ByteArray, 
    var fileName: kotlin.String, 
    var mediaType: kotlin.String, 
    @get:JvmName("getSizeBytes_s_VKNKU")
    var sizeBytes: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        plaintext: ByteArray,
        fileName: String,
        mediaType: String,
        sizeBytes: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(plaintext, fileName, mediaType, sizeBytes.toULong())

    /**
     * Generated equals and hashCode compare plaintext by array identity, not content.
     */
    companion object
}
