package unnamed

import dev.ipf.marmotkit.MessageDraftAttachmentFfi

/**
 * A photo in a message draft, restored or just imported (DraftAttachmentImporter): the draft's
 * attachment and its digest, the path of its saved copy, what its header tells, the recipe it was
 * edited with and the quality it is sent at (null when the stored value names none). As a
 * PrimaryAttachment its `attachment` is the draft's attachment (ScreenLambda's send reads it).
 */
class ImportedAttachment(
    val draftAttachment: MessageDraftAttachmentFfi,
    val syncState: String,
    val localPath: String,
    val source: ImageSourceInfo,
    val variant: PhotoEditRecipe,
    val quality: MediaQuality?,
) : PrimaryAttachment(draftAttachment) {
    companion object {
        /**
         * [attachment] with the draft attachment [draftAttachment] of digest [syncState] and the quality [quality]
         * (GroupTasks' upload at a new quality, in the compiled default-argument form); the saved copy's path stays
         * when [localPath] is null, as do the source and the recipe (the mask's bits).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(
            attachment: ImportedAttachment,
            draftAttachment: dev.ipf.marmotkit.MessageDraftAttachmentFfi,
            syncState: String,
            localPath: String?,
            quality: MediaQuality?,
            mask: Int,
        ) = ImportedAttachment(draftAttachment, syncState, localPath ?: attachment.localPath, attachment.source, attachment.variant, quality)
    }
}
