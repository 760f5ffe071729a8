package unnamed

/**
 * A conversation's message rows by message id (its controller's resolver; FunctionAdapter 0, LambdaAdapter 0's
 * currentTimelineListIndex as a Guava function): the row the message stands on in the timeline list, null when it is
 * not shown. Every CacheStore is a ChatController.
 */
class MessageRowResolver(private val store: CacheStore) {
    fun resolve(messageIdHex: String): Int? = currentTimelineListIndex(store as ChatController, messageIdHex)
}
