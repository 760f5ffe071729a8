package unnamed

/** The media picked for the composer as its attachment bar shows them at one moment, in the order picked. */
class AttachmentSnapshot(@JvmField val media: List<SelectedMedia>)
