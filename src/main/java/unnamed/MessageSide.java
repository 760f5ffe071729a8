package unnamed;

/**
 * What a conversation shows where its composer stands (ChatMessageComposables.ChatMessageItem's
 * branches, by ordinal; GroupStatus.computeGroupState picks one as ChatInputState): the composer's
 * input bar, the read-only bar of a group frozen as unrecoverable, the invite bar of an invite still
 * to be confirmed, a notice in the composer's place, the disbanded notice, and, while an operation is
 * pending, the attachment bar or its gap. Only COMPOSER lets the user write (GroupStatus.canCompose).
 */
public enum MessageSide {
    COMPOSER,
    FROZEN,
    INVITE,
    NOTICE,
    DISBANDED,
    PENDING
}
