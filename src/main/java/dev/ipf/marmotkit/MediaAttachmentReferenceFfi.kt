package dev.ipf.marmotkit

/**
 * Reference carried in a media message to locate and decrypt the ciphertext.
 * `version` is the encrypted media version; `dim` and `thumbhash` are optional.
 */
public data class MediaAttachmentReferenceFfi (
    var `locators`: List<MediaLocatorFfi>, 
    var `ciphertextSha256`: kotlin.String, 
    var `plaintextSha256`: kotlin.String, 
    var `nonceHex`: kotlin.String, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `version`: EncryptedMediaVersionFfi, 
    @get:JvmName("getSourceEpoch_s_VKNKU")
    var `sourceEpoch`: kotlin.ULong, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        locators: List<MediaLocatorFfi>,
        ciphertextSha256: String,
        plaintextSha256: String,
        nonceHex: String,
        fileName: String,
        mediaType: String,
        version: EncryptedMediaVersionFfi,
        sourceEpoch: Long,
        dim: String?,
        thumbhash: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        locators, ciphertextSha256, plaintextSha256, nonceHex, fileName, mediaType, version,
        sourceEpoch.toULong(), dim, thumbhash,
    )

    /**
     * An empty companion lets extension functions be called on the type name; equality compares
     * all ten fields, locators list included.
     */
    public companion object
}
