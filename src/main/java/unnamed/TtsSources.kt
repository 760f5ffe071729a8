package unnamed

/**
 * Where the read-aloud's text comes from (DispatchedLambda kind 22, "go to the message being read"): the passage of
 * the app state's read-aloud session, or null when nothing is being read (the caller then shows
 * tts_source_unavailable).
 */
object TtsSources {
    @JvmStatic
    fun currentSource(account: AccountRepository): TtsInfo? {
        val state = account.speech.uiState.value as GroupState? ?: return null
        val passage = state.passage ?: return null
        return TtsInfo(passage.messageId, state.messagePreview, passage.timelineAt)
    }
}
