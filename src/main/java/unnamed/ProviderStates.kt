package unnamed

/** SpeechController's names for a dictation state's session id and target (ProviderState's getters). */
fun ProviderState.sessionId(): Long? = getSessionId()

fun ProviderState.request(): ConversationDictationTarget? = getTarget()
