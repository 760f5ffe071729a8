package unnamed

/** Where a scroll to a chat's first unread message ended (InviteComposables' scrollToUnreadStart, scrollToTail). */
enum class ScrollOutcome {
    /** The scroll did not complete, or the list was empty. */
    Cancelled,

    /** The first unread message is shown. */
    UnreadStart,

    /** The list's tail is shown. */
    Tail,
}
