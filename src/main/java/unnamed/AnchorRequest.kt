package unnamed

/**
 * A request to bring the conversation's list back to a saved place, kept per request id among the
 * pending requests (MultiCaseFunction2 kind 2). The place is a message (its id; a blank id counts
 * as none), else the core's event of it, else a list index to fall back on (ActionDispatcher kind 2
 * turns these into the list index); the pixel offset of that row, and the lazy list key of the row
 * to use when the sync finds no entry at the index (MessageSyncJob).
 */
open class AnchorRequest(
    @JvmField val anchorMessageIdHex: String?,
    @JvmField val anchorEventId: String?,
    @JvmField val fallbackIndex: Int,
    @JvmField val scrollOffset: Int,
    @JvmField val itemKey: Any?,
) {
    /** [anchorMessageIdHex] under the name MessageSyncJob reads. */
    val messageIdHex: String?
        get() = anchorMessageIdHex
}
