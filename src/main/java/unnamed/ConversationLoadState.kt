package unnamed

/** ThemeUtils2.toPlaybackInfo's name for a read-aloud session's progress: the first commit's GroupState. */
typealias ConversationLoadState = GroupState
