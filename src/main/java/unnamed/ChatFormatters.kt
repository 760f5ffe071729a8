package unnamed

/** The conversation's references to its attachments (AttachmentWorker's cancel). */
object ChatFormatters {
    /** The reference of the attachment at [index] of message [messageIdHex] as [controller]'s account reads it; null without an account. */
    @JvmStatic
    fun createRecord(controller: ChatController, messageIdHex: String, index: Int): GroupId? =
        AttachmentRefs.forAttachment(controller, messageIdHex, index)
}
