package unnamed

/** The picked file's helpers that DraftAttachmentImporter calls: ImageDecoder2's. */
internal object MediaFiles {
    /** The picture as sent unchanged (metadata stripped), or why it cannot be: a SuccessResult or another PreparedImage. */
    fun detect(bytes: ByteArray, fileName: String?): PreparedImage? = ImageDecoder2.prepareForUpload(bytes, fileName)

    fun sanitizeFileName(name: String): String = ImageDecoder2.sanitizeFileName(name)
}
