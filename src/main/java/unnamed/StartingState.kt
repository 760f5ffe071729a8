package unnamed

/**
 * The dictation state from a recognizer's start until it is ready for speech (DictationListener's
 * StartingState, which onReadyForSpeech turns into the Listening state with its start time;
 * SpeechController's two-value ListeningState(sessionId, request), set at each recognizer start and
 * restart).
 */
data class StartingState(
    @JvmField val sessionId: Long,
    @JvmField val request: ConversationDictationTarget,
) : ProviderState {
    override fun getSessionId(): Long? = sessionId

    override fun getTarget(): ConversationDictationTarget? = request
}
