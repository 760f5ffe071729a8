package dev.ipf.marmotkit

/**
 * One uploaded attachment: its attachment reference and the size of the
 * encrypted data.
 */
data class MediaUploadAttachmentResultFfi (
    var reference: MediaAttachmentReferenceFfi, 
    @get:JvmName("getEncryptedSizeBytes_s_VKNKU")
    var encryptedSizeBytes: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        reference: MediaAttachmentReferenceFfi,
        encryptedSizeBytes: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(reference, encryptedSizeBytes.toULong())

    /**
     * Empty, so extension functions can be declared on the type itself.
     */
    companion object
}
