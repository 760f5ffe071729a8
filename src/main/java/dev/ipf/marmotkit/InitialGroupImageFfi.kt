/*
 * Carries raw image bytes and a media type, with optional source, dim and thumbhash strings.
 */
package dev.ipf.marmotkit

data class InitialGroupImageFfi (
    var plaintext: ByteArray, 
    var mediaType: String, 
    var sourceUrl: String?, 
    var dim: String?, 
    var thumbhash: String?
) {
    companion object
}
