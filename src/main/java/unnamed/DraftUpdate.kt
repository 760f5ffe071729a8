package unnamed

/**
 * The outcome of a change to a message draft (DraftAttachmentImporter's `updateDraft` calls): the
 * change was applied, with the attachment record it stored or removed (null when there was none), or
 * another import had already stored the same attachment, or the draft was left as it was (a removal that
 * DraftAttachmentTask refused: no such attachment, another one under its id, or a failed write).
 */
sealed class DraftUpdate {
    data class Applied(val record: AttachmentRecord?) : DraftUpdate()

    data object Duplicate : DraftUpdate()

    data object Rejected : DraftUpdate()
}
