package unnamed

/**
 * What a pick left to store (AttachmentProcessor): the accepted photos and videos, the accepted
 * files, whether the album limit cut the media short, and the message (a string id) that reports
 * the items that were dropped.
 */
data class MediaSelection(
    val media: List<*>,
    val files: FileSelection,
    val albumTooLarge: Boolean,
    val rejectionMessage: Int,
)
