package dev.ipf.marmotkit

/**
 * Holds plaintextSize instead of the bytes, so equality compares no buffers.
 */
data class MessageDraftAttachmentSummaryFfi (
    var id: kotlin.String,
    var fileName: kotlin.String,
    var mediaType: kotlin.String,
    var plaintextSize: kotlin.ULong
) {
    companion object
}
