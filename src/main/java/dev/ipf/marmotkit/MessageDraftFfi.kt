package dev.ipf.marmotkit

/**
 * A message draft for a group.
 */
data class MessageDraftFfi (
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
    var mediaAttachments: List<MessageDraftAttachmentFfi>,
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
     * All fields are var, so equals and hashCode change with mutation; don't mutate a draft used
     * as a map key.
     */
    companion object
}
