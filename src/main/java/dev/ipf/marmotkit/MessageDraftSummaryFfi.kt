package dev.ipf.marmotkit

/**
 * Summary of a message draft.
 */
data class MessageDraftSummaryFfi (
    /**
 * Hex group id.
 */
    var groupIdHex: kotlin.String,
    /**
 * Draft message content.
 */
    var content: kotlin.String,
    /**
 * Optional hex id of the message this draft replies to.
 */
    var replyToMessageIdHex: kotlin.String?,
    /**
 * Media attachments of the draft.
 */
    var mediaAttachments: List<MessageDraftAttachmentSummaryFfi>,
    /**
 * Draft creation timestamp in milliseconds.
 */
    var createdAtMs: kotlin.Long,
    /**
 * Draft update timestamp in milliseconds.
 */
    var updatedAtMs: kotlin.Long
) {
    /**
     * Equality compares attachment lists element by element in order, so reordered attachments
     * make unequal summaries.
     */
    companion object
}
