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
    var `sourceEpoch`: kotlin.ULong, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?
) {
    /**
     * An empty companion lets extension functions be called on the type name; equality compares
     * all ten fields, locators list included.
     */
    public companion object
}
