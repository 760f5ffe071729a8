package unnamed

/**
 * The read-aloud playback as a conversation's rows follow it (ReadAloudRows.renderMessageRow collects it
 * from the engine's state): the passage being read, null while none is, and the flag that ReadAloudRows
 * reads as `playbackState` from the engine's state kind; the rows restart their effect when either changes.
 */
data class AppPlaybackState(
    @JvmField val value: ConversationTtsFollowTarget?,
    @JvmField val playbackState: Boolean,
)
