package unnamed

/**
 * Where the conversation's scroll stood when a foreground snapshot was taken (the first part of
 * ConversationForegroundSnapshot, compared with equals): the request that ChatPresenter.buildRequest
 * makes (PendingStateAction's case 2 hands its result to the snapshot; ChatPresenter.kt names it
 * LaunchRequest and reads it back as the snapshot's `request`): the scroll anchor session it keeps,
 * the presenter's anchor, and the version of its versionTracker at that time, which dispatch
 * compares before it runs a pending request.
 */
data class ScrollBookmark(
    @JvmField val session: GroupResult,
    @JvmField val anchor: Anchor,
    @JvmField val version: Long,
) {
    /** The session under the name DragRecognizer 4 reads the search result's anchor by. */
    @JvmField val target: GroupResult = session
}

/** The snapshot's scroll bookmark under the name ChatPresenter reads it by. */
val ConversationForegroundSnapshot.request: ScrollBookmark get() = scrollBookmark
