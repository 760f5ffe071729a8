package unnamed

/**
 * A mutable slot that one step fills and a later one reads: MediaAttachmentOpener's open hands it
 * to its steps and reads the DispatchResult stored in it; ScopedAction kind 13 keeps the merged
 * pointer sample in it between drag updates.
 */
class ReplyState {
    @JvmField
    var value: Any? = null
}
