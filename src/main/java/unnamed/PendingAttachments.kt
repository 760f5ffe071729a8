package unnamed

/**
 * SuspendTask5's form of PendingAttachment (Kotlin named arguments `data`, `mimeType`, `filename`,
 * which the Java constructor cannot take): an attachment made in the app, so it has no dimensions
 * and no thumbhash.
 */
fun PendingAttachment(data: ByteArray, mimeType: String, filename: String): PendingAttachment =
    PendingAttachment(data, mimeType, filename, null, null as String?)
