package unnamed

/**
 * Where the conversation's list stands, as a scroll anchor (ConversationTimelineKt.buildBackfillRequest
 * makes it from the list's state; findMessageIndex finds its message again): the index of the item
 * it is taken from and that item's scroll offset, then the message's ids, both null when no visible
 * message was under the list's first item.
 */
data class GroupResult(
    @JvmField val index: Int,
    @JvmField val anchorOffset: Int,
    /** The anchored message's key (findMessageIndex tries it when the hex id below is blank; ChatPresenter restores a position by it). */
    @JvmField val anchorId: String?,
    /** The anchored message's id. */
    @JvmField val anchorIdHex: String?,
) : ConversationScrollAnchor {
    /** The anchored message's id under the name DragRecognizer 4 reads it by. */
    @JvmField val messageIdHex: String? = anchorIdHex
}
