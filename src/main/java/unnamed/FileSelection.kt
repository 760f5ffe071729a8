package unnamed

/**
 * The picked files that passed the checks (AttachmentProcessor): the files kept, whether one was
 * over the per-file size limit, whether the whole album was, and the kept files' total size.
 */
data class FileSelection(
    val files: List<*>,
    val fileTooLarge: Boolean,
    val albumTooLarge: Boolean,
    val totalSize: Long,
)
