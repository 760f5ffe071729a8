package unnamed

/**
 * A conversation's thread, the key a draft is cached under (BackgroundJobCoroutine 16: the draft store's cache maps
 * it to the token of the draft last applied) and that a conversation model's flow is keyed on (SwitchCoroutine 24).
 */
data class ConversationKey(val conversationId: String, val threadId: String)
