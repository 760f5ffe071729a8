package unnamed;

/**
 * What ChatMessageComposables.ChatMessageItem shows below a conversation, by ordinal: the input
 * bar, the read-only bar, the invite bar, a notice, the disbanded notice, the attachment bar (or its
 * gap). The names are those of the composables each branch calls.
 */
public enum MessageSide {
    InputBar,
    ReadOnlyBar,
    InviteBar,
    Notice,
    DisbandedNotice,
    AttachmentBar
}
