package unnamed

/**
 * The actions a voice bubble's buttons call for one attachment of a message (VoiceBubble): whether its file is
 * there, a new download attempt, and playing it (a suspend call, as it may read the file first).
 */
class VoiceAttachmentActions(
    val messageId: String,
    val attachmentIndex: Int,
    val sourceEpoch: ULong,
    val chat: ChatController,
    val account: AccountManager,
    val hasFile: () -> Boolean,
    val retry: () -> Unit,
    val play: suspend () -> Unit,
)
