package dev.ipf.marmotkit

/**
 * Every field is a var, and equals and hashCode are derived from all of them, so changing a record
 * after using it as a hash key breaks lookups.
 */
data class TimelineMessageRecordFfi(
    var messageIdHex: String,
    var sourceMessageIdHex: String?,
    var sourceEpoch: ULong?,
    var retentionSeconds: ULong?,
    var retentionExpiresAt: ULong?,
    var direction: String,
    var groupIdHex: String,
    var sender: String,
    var plaintext: String,
    var contentTokens: MarkdownDocumentFfi,
    var kind: ULong,
    var tags: List<MessageTagFfi>,
    var timelineAt: ULong,
    var receivedAt: ULong,
    var replyToMessageIdHex: String?,
    var replyPreview: TimelineReplyPreviewFfi?,
    var mediaJson: String?,
    var media: List<MediaAttachmentReferenceFfi>,
    var agentTextStreamJson: String?,
    var groupSystem: GroupSystemEventFfi?,
    var reactions: TimelineReactionSummaryFfi,
    var deleted: Boolean,
    var deletedByMessageIdHex: String?,
    var invalidationStatus: String?,
) {
    /**
     * This empty companion gives a target for extension functions declared on
     * TimelineMessageRecordFfi.Companion.
     */
    companion object
}
