package unnamed

import dev.ipf.marmotkit.MessageDraftFfi

/*
 * What DraftAttachmentTask's steps on a message draft give back (the add, kind 0, and the remove,
 * other kinds); a rejected add is AttachmentResolution's AttachmentRejected.
 */

/**
 * The attachment was removed: the draft as it now stands (null when it was deleted, having nothing
 * left) and the session record taken from the record store (null when it kept none). [defaults] is
 * the default-argument mask of the task's call (4: a third value at its default, which no file reads).
 */
class AttachmentRemoved(
    val draft: MessageDraftFfi?,
    val session: EditorAttachmentSession?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

/** The attachment was added: the draft as saved and the session record kept for it (null when the store kept none). */
class AttachmentAdded(val draft: MessageDraftFfi?, val session: EditorAttachmentSession?)

/** The draft already holds an attachment with this id; nothing was written. */
data object AttachmentAlreadyPresent

/** The attachment found under the id does not carry the key the caller expected; nothing was changed. */
data object AttachmentKeyMismatch

/** No draft, or no attachment under the id in it. */
data object AttachmentNotFound

/** The draft write failed and a reload shows the attachment still there. */
class AttachmentRemovalFailed(val error: Exception)
