package unnamed

/** The keys under which a conversation tells of its attachments' media (Attachment.kt's availability updates). */
object MediaCacheKeys {
    /** The key of attachment [key] of the chat's group found durably available at [limit]: group, key and limit joined by '#'. */
    fun availabilityKey(client: ChatController, key: String, limit: Int): String = "${client.groupIdHex}#$key#$limit"
}

/** A conversation an attachment is sent to (sendAttachmentMedia): its chat's controller and its id. */
class ConversationContext(val controller: ChatController, val conversationId: String)
