package dev.ipf.marmotkit

/**
 * One media record: the message and attachment index it belongs to, its
 * direction, group, sender, attachment reference, optional caption and
 * its timestamps.
 */
data class MediaRecordFfi (
    var messageIdHex: kotlin.String, 
    var attachmentIndex: kotlin.UInt, 
    var direction: kotlin.String, 
    var groupIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var reference: MediaAttachmentReferenceFfi, 
    var caption: kotlin.String?, 
    var recordedAt: kotlin.ULong, 
    var receivedAt: kotlin.ULong
) {
    /**
     * Empty, so extensions can attach to the type; both timestamps are unsigned, never negative.
     */
    companion object
}
