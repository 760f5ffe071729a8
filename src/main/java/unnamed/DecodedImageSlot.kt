package unnamed

import android.graphics.Bitmap

/**
 * The picture the editor shows for the slot it awaits (MediaSlotViewModel.decodedImage): the slot, its
 * imported attachment, the decoded bitmap (recycled when the editor lets it go, ActionRefAdapter kind
 * 1; SbDecodedImage holds it) and the editor's controller for it, which takes the bitmap's size as the photo's.
 */
class DecodedImageSlot(
    @JvmField val slot: AttachmentRef,
    @JvmField val imported: ImportedAttachment,
    bitmap: Bitmap,
    @JvmField val selection: EditorActions,
) : SbDecodedImage(bitmap) {
    init {
        selection.pixelSize = EditorPixelSize(bitmap.width, bitmap.height)
    }
}
