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
    var sizeBytes: kotlin.ULong
) {
    /**
     * Generated equals and hashCode compare plaintext by array identity, not content.
     */
    companion object
}
