package dev.ipf.marmotkit

/**
 * One media record: the message and attachment index it belongs to, its
 * direction, group, sender, attachment reference, optional caption and
 * its timestamps.
 */
data class MediaRecordFfi (
    var messageIdHex: kotlin.String, 
    @get:JvmName("getAttachmentIndex_pVg5ArA")
    var attachmentIndex: kotlin.UInt, 
    var direction: kotlin.String, 
    var groupIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var reference: MediaAttachmentReferenceFfi, 
    var caption: kotlin.String?, 
    @get:JvmName("getRecordedAt_s_VKNKU")
    var recordedAt: kotlin.ULong, 
    @get:JvmName("getReceivedAt_s_VKNKU")
    var receivedAt: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        attachmentIndex: Int,
        direction: String,
        groupIdHex: String,
        sender: String,
        reference: MediaAttachmentReferenceFfi,
        caption: String?,
        recordedAt: Long,
        receivedAt: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, attachmentIndex.toUInt(), direction, groupIdHex, sender, reference, caption,
        recordedAt.toULong(), receivedAt.toULong(),
    )

    /**
     * Empty, so extensions can attach to the type; both timestamps are unsigned, never negative.
     */
    companion object
}
