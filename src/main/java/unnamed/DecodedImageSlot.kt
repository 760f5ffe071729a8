package unnamed

import android.graphics.Bitmap

/**
 * The picture the editor shows for the slot it awaits (MediaSlotViewModel.decodedImage): the slot, its
 * imported attachment, the decoded bitmap (recycled when the editor lets it go, ActionRefAdapter kind
 * 1) and the editor's controller for it.
 */
class DecodedImageSlot(
    @JvmField val slot: AttachmentRef,
    @JvmField val imported: ImportedAttachment,
    @JvmField val bitmap: Bitmap,
    @JvmField val selection: EditorActions,
)
