package unnamed

/**
 * A dictation session whose text was delivered while the session was committed
 * (SpeechController.deliverText: committedSessionId matched the session).
 */
data class CommittedText(
    @JvmField val sessionId: Long,
    @JvmField val request: ConversationDictationTarget,
    @JvmField val text: String,
) : NotConfirmedState(text) {
    override fun getSessionId(): Long? = sessionId

    override fun getTarget(): ConversationDictationTarget? = request
}
