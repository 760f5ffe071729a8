package unnamed

/**
 * Why ChatPresenter launches a scroll (its launch's mode), under the names the files give it: a resume of the
 * conversation (ChatPresenter's dispatch), the bottom input opening (ReconnectLoop's InputArea), a search result
 * (ConversationTimelineKt's SearchMode), the read-aloud follow (ThemeUtils2's FollowKind), a viewport change
 * (ViewportIndexHandler's ScrollReason), and the opening positions: the initial anchor, the first unread message and
 * the tail (InviteComposables' ScrollTarget, through ChatPresenter.scroll). Only the constants the files name; their
 * order is a reading chosen (NAMES rows): launch drops ordinals 3 to 7 while a launch runs, so the automatic ones come
 * there.
 */
enum class LifecycleEvent {
    LifecycleResume,
    BottomInput,
    Search,
    ReadAloudFollow,
    ViewportChange,
    InitialAnchor,
    UnreadStart,
    UnreadTail,
}

typealias FollowKind = LifecycleEvent

typealias ScrollReason = LifecycleEvent

typealias InputArea = LifecycleEvent

typealias SearchMode = LifecycleEvent
