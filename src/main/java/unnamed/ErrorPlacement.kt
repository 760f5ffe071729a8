package unnamed

/**
 * Where a conversation load error shows (ConversationTimelineKt.conversationErrorItem): the screen's
 * mode, ScreenMode, which ConversationLoadContent hands the same row; Inline puts it in the message list.
 */
typealias ErrorPlacement = ScreenMode
