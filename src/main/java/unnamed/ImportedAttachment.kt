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
) : PrimaryAttachment(draftAttachment)
