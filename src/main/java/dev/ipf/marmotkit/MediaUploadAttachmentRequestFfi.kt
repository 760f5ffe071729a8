package dev.ipf.marmotkit

/**
 * One attachment to upload.
 *
 * `plaintext` is the raw, not yet encrypted bytes; `dim` and `thumbhash`
 * are optional.
 */
data class MediaUploadAttachmentRequestFfi (
    var fileName: kotlin.String, 
    var mediaType: kotlin.String, 
    var plaintext: kotlin.ByteArray, 
    var dim: kotlin.String?, 
    var thumbhash: kotlin.String?
) {
    /**
     * Generated equals compares plaintext by array identity, so equal bytes can differ.
     */
    companion object
}
