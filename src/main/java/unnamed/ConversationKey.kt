package unnamed

/**
 * A conversation's thread, the key a draft is cached under (BackgroundJobCoroutine 16: the draft store's cache maps
 * it to the token of the draft last applied).
 */
data class ConversationKey(val conversationId: String, val threadId: String)
