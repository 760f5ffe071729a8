package unnamed

/**
 * The dictation state once the provider check found the speech provider's activity: it is due to be
 * launched (DictationProviderCheck sets it and counts up the activity requests; ProviderLaunchContinuation
 * reads its session and target as first and second, and moves to ProviderStateHolder as it launches).
 * ProviderLaunchContinuation's `ReadyAction(29)`, a frame callback, is another thing.
 */
data class ReadyAction(
    @JvmField val first: Long,
    @JvmField val second: ConversationDictationTarget,
) : ProviderState {
    override fun getSessionId(): Long? = first

    override fun getTarget(): ConversationDictationTarget? = second
}
