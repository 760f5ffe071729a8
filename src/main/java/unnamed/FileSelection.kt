package unnamed

/**
 * The picked files that passed the checks (AttachmentProcessor): the files kept, whether one was
 * over the per-file size limit, whether the whole album was, and the kept files' total size.
 * AttachmentProcessor's picker layout names its files `items`.
 */
data class FileSelection(
    val files: List<Any?>,
    val fileTooLarge: Boolean,
    val albumTooLarge: Boolean,
    val totalSize: Long,
) {
    val items: List<Any?>
        get() = files
}
