package unnamed

/**
 * The dictation state while the speech provider's own activity is open (ProviderLaunchContinuation
 * sets it as it launches the activity, with the session and target of the state before; a failed
 * launch fails it as ProviderUnavailable). SpeechController's SessionState2: no new start is taken
 * while it stands, and a pause of the host (the activity on top) leaves it.
 */
data class ProviderStateHolder(
    @JvmField val first: Long,
    @JvmField val second: ConversationDictationTarget,
) : ProviderState {
    override fun getSessionId(): Long? = first

    override fun getTarget(): ConversationDictationTarget? = second
}
