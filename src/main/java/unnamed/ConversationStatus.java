package unnamed;

/**
 * The state of a forward to several chats, in the order ForwardUiKt's progress card reads the
 * ordinals: preparing the attachments, sending, completed (2), partly sent (3), failed (4),
 * cancelling (5), cancelled (6). ChatUtils.kt names it SendState.
 */
public enum ConversationStatus {
    Preparing,
    Sending,
    Completed,
    Partial,
    Failed,
    Cancelling,
    Cancelled
}
