package unnamed

import dev.ipf.marmotkit.MessageDraftAttachmentFfi
import java.security.MessageDigest

/*
 * The draft attachments' types under the names that DraftAttachmentImporter.kt gives them: the
 * project's own classes that hold them (the members it reads under its own names are private
 * aliases in the importer), and the attachment's digest.
 */

/** An attachment's record in the editor's session store (ChatRecordStore): the same nine values in the same order. */
typealias AttachmentRecord = EditorAttachmentSession

/** A record's phase: Pending until the draft holds the attachment. */
typealias UploadStatus = CommitState

/** A picture that is sent as it is, its details the stripped original (ImageDecoder2.prepareForUpload). */
typealias DetectedImage = SuccessResult

/**
 * The attachment's digest, which its record keeps and ChatRecordStore.findCommitted compares: the
 * SHA-256 of its bytes in lower-case hex.
 */
fun MessageDraftAttachmentFfi.syncState(): String =
    MessageDigest.getInstance("SHA-256").digest(plaintext).joinToString("") { "%02x".format(it) }
