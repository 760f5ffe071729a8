package unnamed

/**
 * How a conversation is opened (ConversationTransitionContent's openContext, read by ConversationPane
 * and DispatchingCallback 3): the notification route's trace anchor (null when none was recorded),
 * the base revision and account pubkey with the message to open (null or blank: none), and the draft's
 * group, account reference and base watermark. The fields are ConversationPane's reads; equal when all
 * are, as the transition content compares it.
 */
data class OpenContext(
    @JvmField val anchor: Long?,
    @JvmField val baseRevision: Long,
    @JvmField val accountPubkey: Long?,
    @JvmField val messageId: String?,
    @JvmField val draftGroupId: String?,
    @JvmField val draftAccountRef: Long,
    @JvmField val baseWatermark: Long?,
)
