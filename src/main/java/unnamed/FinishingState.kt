package unnamed

/**
 * The dictation state after the end of speech or a stop, while the final result is awaited under a
 * 20-second limit (DictationListener's FinishingState; SpeechController's ResultEvent, also held
 * while a finished text is delivered).
 */
data class FinishingState(
    @JvmField val sessionId: Long,
    @JvmField val request: ConversationDictationTarget,
) : ProviderState {
    override fun getSessionId(): Long? = sessionId

    override fun getTarget(): ConversationDictationTarget? = request
}
