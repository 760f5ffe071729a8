package unnamed

/**
 * The texts that MediaSlotViewModel shows for a slot that cannot be edited: an animated picture, a
 * picture whose bounds cannot be decoded for another reason, and a failed import.
 */
class SlotLabels(
    val animated: String,
    val still: String,
    val failed: String,
)
