package unnamed

/**
 * SuspendTask5's form of PendingAttachment (Kotlin named arguments `data`, `mimeType`, `filename`,
 * which the Java constructor cannot take): an attachment made in the app, so it has no dimensions
 * and no thumbhash.
 */
fun PendingAttachment(data: ByteArray, mimeType: String, filename: String): PendingAttachment =
    PendingAttachment(data, mimeType, filename, null, null as String?)

/**
 * ChatUtils.kt's form (named arguments `bytes`, `mediaType`, `fileName`, `dimensions`, `thumbhash`): an attachment
 * read back from its reference, with the reference's dimensions and thumbhash. Its parameters are in another order
 * than the constructor's, so that a positional call still reaches the constructor.
 */
fun PendingAttachment(mediaType: String, fileName: String, bytes: ByteArray, dimensions: String?, thumbhash: String?): PendingAttachment =
    PendingAttachment(bytes, mediaType, fileName, dimensions, thumbhash)

/**
 * AudioUploadCoroutine's form (named arguments `bytes`, `mimeType`, `filename`): a recorded clip, with no dimensions
 * and no thumbhash. Its parameters are in another order than SuspendTask5's form, whose first one is named `data`.
 */
fun PendingAttachment(mimeType: String, filename: String, bytes: ByteArray): PendingAttachment =
    PendingAttachment(bytes, mimeType, filename, null, null as String?)
