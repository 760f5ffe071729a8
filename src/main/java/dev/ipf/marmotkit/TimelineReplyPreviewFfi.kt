/*
 * Holds preview data for a replied-to message: its id, sender, text both raw and as Markdown
 * tokens, a numeric kind, media as optional JSON and as a reference list, optional stream JSON, a
 * deleted flag and an optional invalidation status.
 */
package dev.ipf.marmotkit

/**
 * Java sees the kind getter under a changed JVM name, and its Long passes through toULong bit for
 * bit, so -1 arrives as 18446744073709551615.
 */
data class TimelineReplyPreviewFfi (
    var `messageIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `plaintext`: kotlin.String, 
    var `contentTokens`: MarkdownDocumentFfi, 
    @get:JvmName("getKind_s_VKNKU")
    var `kind`: kotlin.ULong, 
    var `mediaJson`: kotlin.String?, 
    var `media`: List<MediaAttachmentReferenceFfi>, 
    var `agentTextStreamJson`: kotlin.String?, 
    var `deleted`: kotlin.Boolean, 
    var `invalidationStatus`: kotlin.String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        sender: String,
        plaintext: String,
        contentTokens: MarkdownDocumentFfi,
        kind: Long,
        mediaJson: String?,
        media: List<MediaAttachmentReferenceFfi>,
        agentTextStreamJson: String?,
        deleted: Boolean,
        invalidationStatus: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, sender, plaintext, contentTokens, kind.toULong(), mediaJson, media,
        agentTextStreamJson, deleted, invalidationStatus,
    )

    
    companion object
}
