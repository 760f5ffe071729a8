/*
 * Holds one timeline message as a mutable data class: hex identifiers, sender, plaintext with its
 * markdown tokens, tags, media, reactions, an optional reply preview and deletion state. The
 * unsigned fields have explicit JVM getter names. A second constructor lets Java pass these fields
 * as signed longs and boxed optionals, converts them, and then calls the primary constructor.
 */
package dev.ipf.marmotkit

/**
 * Because this is a data class whose fields are all var, equality and hashCode cover every field,
 * so changing a field changes the hash. In the Java constructor, toULong reinterprets the bits, so
 * a kind of -1L becomes 18446744073709551615. The boxed optionals are cast, so anything other than
 * null or a ULong throws ClassCastException.
 */
data class TimelineMessageRecordFfi(
    var messageIdHex: String,
    var sourceMessageIdHex: String?,
    @get:JvmName("getSourceEpoch_6VbMDqA")
    var sourceEpoch: ULong?,
    @get:JvmName("getRetentionSeconds_6VbMDqA")
    var retentionSeconds: ULong?,
    @get:JvmName("getRetentionExpiresAt_6VbMDqA")
    var retentionExpiresAt: ULong?,
    var direction: String,
    var groupIdHex: String,
    var sender: String,
    var plaintext: String,
    var contentTokens: MarkdownDocumentFfi,
    @get:JvmName("getKind_s_VKNKU")
    var kind: ULong,
    var tags: List<MessageTagFfi>,
    @get:JvmName("getTimelineAt_s_VKNKU")
    var timelineAt: ULong,
    @get:JvmName("getReceivedAt_s_VKNKU")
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
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        sourceMessageIdHex: String?,
        sourceEpoch: Any?,
        retentionSeconds: Any?,
        retentionExpiresAt: Any?,
        direction: String,
        groupIdHex: String,
        sender: String,
        plaintext: String,
        contentTokens: MarkdownDocumentFfi,
        kind: Long,
        tags: List<MessageTagFfi>,
        timelineAt: Long,
        receivedAt: Long,
        replyToMessageIdHex: String?,
        replyPreview: TimelineReplyPreviewFfi?,
        mediaJson: String?,
        media: List<MediaAttachmentReferenceFfi>,
        agentTextStreamJson: String?,
        groupSystem: GroupSystemEventFfi?,
        reactions: TimelineReactionSummaryFfi,
        deleted: Boolean,
        deletedByMessageIdHex: String?,
        invalidationStatus: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, sourceMessageIdHex, sourceEpoch as ULong?, retentionSeconds as ULong?,
        retentionExpiresAt as ULong?, direction, groupIdHex, sender, plaintext, contentTokens,
        kind.toULong(), tags, timelineAt.toULong(), receivedAt.toULong(), replyToMessageIdHex,
        replyPreview, mediaJson, media, agentTextStreamJson, groupSystem, reactions, deleted,
        deletedByMessageIdHex, invalidationStatus,
    )

    /**
     * The companion is empty, but it gives extension functions a
     * TimelineMessageRecordFfi.Companion receiver to attach to.
     */
    companion object
}
