package unnamed

/**
 * A picked file copied into the editor's source cache (DraftAttachmentImporter's `copyFrom`): the
 * lease the copy is held under, whose id is the path a record keeps (its sourceLeaseId).
 */
class CopiedMedia(val media: EditorSourceLease)
