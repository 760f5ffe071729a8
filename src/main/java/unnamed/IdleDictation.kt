package unnamed

/**
 * The dictation state of no session (ComposerPaneKt: a missing session, or one reporting no state,
 * counts as idle; SpeechController's SessionStateIdle): it has neither a session id nor a target.
 * A Kotlin object, so that SpeechController can name it as a value; Java reads IdleDictation.INSTANCE.
 */
object IdleDictation : ProviderState {
    override fun getSessionId(): Long? = null

    override fun getTarget(): ConversationDictationTarget? = null
}
