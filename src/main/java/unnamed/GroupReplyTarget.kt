package unnamed

/**
 * The message of a group that a save's notice belongs to: the conversation shows the notice at that
 * message (MessageAttachmentUtils.showTransientNotice matches both ids).
 */
data class GroupReplyTarget(@JvmField val messageId: String, @JvmField val groupId: String)
