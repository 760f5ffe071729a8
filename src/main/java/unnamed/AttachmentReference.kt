package unnamed

import dev.ipf.marmotkit.MessageDraftAttachmentFfi

/**
 * An attachment of a message draft by its entry and digest, where its record or saved copy could not
 * be restored (DraftAttachmentImporter's Fallback): enough to take it out of the draft again. As a
 * SecondaryAttachment its `attachment` is the draft's attachment, which ScreenLambda's send still sends.
 */
data class AttachmentReference(
    val draftAttachment: MessageDraftAttachmentFfi,
    val syncState: String,
) : SecondaryAttachment(draftAttachment)
