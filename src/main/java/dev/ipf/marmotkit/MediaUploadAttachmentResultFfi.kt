package dev.ipf.marmotkit

/**
 * One uploaded attachment: its attachment reference and the size of the
 * encrypted data.
 */
data class MediaUploadAttachmentResultFfi (
    var reference: MediaAttachmentReferenceFfi, 
    var encryptedSizeBytes: kotlin.ULong
) {
    /**
     * Empty, so extension functions can be declared on the type itself.
     */
    companion object
}
