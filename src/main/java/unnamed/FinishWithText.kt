package unnamed

/**
 * A dictation session that ended with its text (SpeechController: the trimmed transcript after a
 * stop, a start failure or a failure that keeps the text, or a delivered result not committed).
 */
data class FinishWithText(
    @JvmField val sessionId: Long,
    @JvmField val request: ConversationDictationTarget,
    @JvmField val text: String,
) : ProviderState {
    override fun getSessionId(): Long? = sessionId

    override fun getTarget(): ConversationDictationTarget = request
}
