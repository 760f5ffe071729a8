package unnamed

/**
 * Where the conversation's list stands, as a scroll anchor (ConversationTimelineKt.buildBackfillRequest
 * makes it from the list's state; findMessageIndex finds its message again): the index of the item
 * it is taken from and that item's scroll offset, then the message's numeric id and its hex id, both
 * null when no visible message was under the list's first item.
 */
data class GroupResult(
    @JvmField val index: Int,
    @JvmField val anchorOffset: Int,
    /** The anchored message's numeric id (findMessageIndex tries it when the id below is blank). */
    @JvmField val anchorId: Long?,
    /** The anchored message's id. */
    @JvmField val anchorIdHex: String?,
)
