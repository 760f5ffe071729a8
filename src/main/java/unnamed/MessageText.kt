package unnamed

/** A text shown to the user as a message (MediaSlotViewModel's errors, AccountManager.publishError). */
@JvmInline
value class MessageText(val text: String)
