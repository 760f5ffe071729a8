package unnamed

import dev.ipf.marmotkit.MessageDraftAttachmentFfi
import java.security.MessageDigest

/*
 * The draft attachments' types and members under the names that DraftAttachmentImporter.kt gives
 * them: the project's own classes that hold them, and the decoder's decode and compress.
 */

/** An attachment's record in the editor's session store (ChatRecordStore): the same nine values in the same order. */
typealias AttachmentRecord = EditorAttachmentSession

/** A record's phase: Pending until the draft holds the attachment. */
typealias UploadStatus = CommitState

/** A picture that is sent as it is, its details the stripped original (ImageDecoder2.prepareForUpload). */
typealias DetectedImage = SuccessResult

/** The path of the record's saved copy (its source lease). */
val EditorAttachmentSession.groupId: String get() = sourceLeaseId

val EditorAttachmentSession.variant: PhotoEditRecipe get() = recipe

val EditorAttachmentSession.quality: String get() = qualityPreference

val SuccessResult.details: OriginalImage get() = image

val OriginalImage.mimeType: String get() = mediaType

val OriginalImage.data: ByteArray get() = bytes

val OriginalImage.dimensions: String get() = dim

/** The blurhash that the draft keeps as the attachment's thumbhash. */
val OriginalImage.checksum: String? get() = thumbhash

val EncodedImage.data: ByteArray get() = bytes

val EncodedImage.checksum: String? get() = blurhash

/**
 * The attachment's digest, which its record keeps and ChatRecordStore.findCommitted compares: the
 * SHA-256 of its bytes in lower-case hex.
 */
fun MessageDraftAttachmentFfi.syncState(): String =
    MessageDigest.getInstance("SHA-256").digest(plaintext).joinToString("") { "%02x".format(it) }
