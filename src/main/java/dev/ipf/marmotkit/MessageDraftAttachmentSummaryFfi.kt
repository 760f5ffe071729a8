package dev.ipf.marmotkit

/**
 * Holds plaintextSize instead of the bytes, so equality compares no buffers.
 */
data class MessageDraftAttachmentSummaryFfi (
    var id: kotlin.String,
    var fileName: kotlin.String,
    var mediaType: kotlin.String,
    @get:JvmName("getPlaintextSize_s_VKNKU")
    var plaintextSize: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        id: String,
        fileName: String,
        mediaType: String,
        plaintextSize: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(id, fileName, mediaType, plaintextSize.toULong())

    companion object
}
