package unnamed

/** A short notice of a save's result, shown in the conversation at [replyTarget]'s message. */
data class TransientNotice(@JvmField val message: String, @JvmField val replyTarget: GroupReplyTarget?)
