package unnamed

/**
 * How importing a picked photo into a message draft ended (DraftAttachmentImporter.importPhoto): the
 * draft's attachment with its decode, a picture whose bounds cannot be decoded (and why), an
 * attachment that is in the draft but whose copy or record could not be restored, the draft that
 * could not be read or updated (ImportSkipped), or a copy or encode that failed (ImportFailure).
 * MediaSlotViewModel names the cases ImportSuccess, ImportDecodeStatus, ImportFallback, ImportSkipped
 * and ImportFailure.
 */
sealed class ImportPhotoResult {
    data class Success(val attachment: ImportedAttachment) : ImportPhotoResult()

    data class DecodeFailed(val status: ImageDecodeStatus) : ImportPhotoResult()

    data class Fallback(val attachment: AttachmentReference) : ImportPhotoResult()

    companion object {
        /** The importer's name of ImportSkipped. */
        val DraftUnavailable: ImportPhotoResult get() = ImportSkipped

        /** The importer's name of ImportFailure. */
        val Failure: ImportPhotoResult get() = ImportFailure
    }
}

/** The draft could not be read or changed, so the slot is left to a later pass. */
data object ImportSkipped : ImportPhotoResult()

/** The copy, decode or encode of the picture failed. */
data object ImportFailure : ImportPhotoResult()
