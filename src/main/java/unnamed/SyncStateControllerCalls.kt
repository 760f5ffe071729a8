package unnamed

/** The conversation's timeline read again from its newest message (ConversationTimelineKt.refreshTimeline). */
suspend fun SyncStateController.refresh(chatController: ChatController) {
    chatController.reloadTimeline()
}

/**
 * The search match [item] brought into the timeline (ConversationTimelineKt.startLoadingItem, which then scrolls
 * there): older pages are read until its message is there; its list position as findMessageIndex counts rows
 * (the rows before the messages, the leading item, then the messages not hidden), or null when it was not found.
 * [anchor] is the list's position taken when the match was picked; the load does not need it.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
suspend fun SyncStateController.loadAround(chatController: ChatController, item: ConversationSearchMatch, anchor: ConversationSearchScrollAnchor?): Int? {
    if (!chatController.loadMessagesAround(item.messageIdHex)) return null
    val visible = chatController.messages().filter { !MessageFilters.isHidden(it.record) }
    val index = visible.indexOfFirst { it.record.messageIdHex == item.messageIdHex }
    return if (index >= 0) chatController.paginationIndexOffset(visible.size) + 1 + index else null
}
