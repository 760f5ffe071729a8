package unnamed

/**
 * Who sent a message, as an operation card shows it beside the card (MessageContent.MessageEntry builds
 * one for other people's messages outside a direct chat): the display name, the sender's key, and the
 * contact's picture that the avatar draws (AccountManager.getContactName).
 */
data class SenderInfo(
    @JvmField val name: String,
    @JvmField val sender: String,
    @JvmField val contactName: String?,
) {
    /** The sender's key, under the name a message's tap handler passes it by (MessageRecordHandler). */
    @JvmField val senderId: String = sender
}
