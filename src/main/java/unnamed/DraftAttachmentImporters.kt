package unnamed

import android.content.ContentResolver

/**
 * The importer as MediaSlotViewModel builds it, by its own argument names: the draft media index
 * (backend), the editor session records (audioPlayer), the image decoder and the draft service
 * (fileLogger), in the constructor's order.
 */
internal fun DraftAttachmentImporter(
    backend: MediaCacheIndex,
    audioPlayer: ChatRecordStore,
    decoder: BitmapDecoder2,
    fileLogger: AccountHandle,
    contentResolver: ContentResolver,
): DraftAttachmentImporter = DraftAttachmentImporter(contentResolver, backend, audioPlayer, decoder, fileLogger)
