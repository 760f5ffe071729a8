package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/** An attachment of an own message still being sent: its name and type, all the row knows of it yet. */
data class PendingUpload(val mediaType: String, val name: String)

/**
 * A message's attachments as its row lays them out, each with its position among the message's media:
 * images and videos in the gallery, audio inline (a voice message's player), the rest as file cards; uploads
 * not yet sent are split the same way.
 */
class AttachmentGroups(
    val galleryItems: List<kotlin.collections.IndexedValue<MediaAttachmentReferenceFfi>>,
    val fileItems: List<kotlin.collections.IndexedValue<MediaAttachmentReferenceFfi>>,
    val inlineItems: List<kotlin.collections.IndexedValue<MediaAttachmentReferenceFfi>>,
    val pendingGalleryItems: List<kotlin.collections.IndexedValue<PendingUpload>>,
    val pendingItems: List<kotlin.collections.IndexedValue<PendingUpload>>,
) {
    /** True when no upload of the message is still on its way. */
    fun isComplete(): Boolean = pendingGalleryItems.isEmpty() && pendingItems.isEmpty()

    companion object {
        private fun isGallery(mediaType: String) = mediaType.lowercase().let { it.startsWith("image/") || it.startsWith("video/") }

        private fun isInline(mediaType: String) = mediaType.lowercase().startsWith("audio/")

        /** The groups of a message's [media] and of its [uploads] not yet sent. */
        fun of(media: List<MediaAttachmentReferenceFfi>, uploads: List<PendingUpload>): AttachmentGroups {
            val items = media.withIndex().toList()
            val pending = uploads.withIndex().toList()
            return AttachmentGroups(
                items.filter { isGallery(it.value.mediaType) },
                items.filter { !isGallery(it.value.mediaType) && !isInline(it.value.mediaType) },
                items.filter { isInline(it.value.mediaType) },
                pending.filter { isGallery(it.value.mediaType) },
                pending.filter { !isGallery(it.value.mediaType) },
            )
        }
    }
}
