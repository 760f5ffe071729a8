/*
 * Holds a draft attachment's plaintext bytes, its name and media type, and optional media
 * metadata; the generated equals compares plaintext by array identity, not by content.
 */
package dev.ipf.marmotkit

data class MessageDraftAttachmentFfi (
    var id: kotlin.String,
    var fileName: kotlin.String,
    var mediaType: kotlin.String,
    var plaintext: kotlin.ByteArray,
    var dim: kotlin.String?,
    var thumbhash: kotlin.String?,
    var durationSeconds: kotlin.Double?,
    var waveformSamples: List<kotlin.Double>
) {
    companion object
}
