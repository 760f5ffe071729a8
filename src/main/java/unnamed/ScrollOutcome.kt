package unnamed

/** Where a scroll to a chat's first unread message ended (InviteComposables' scrollToUnreadStart, scrollToTail): the first commit's TimelineAnchor. */
typealias ScrollOutcome = TimelineAnchor
