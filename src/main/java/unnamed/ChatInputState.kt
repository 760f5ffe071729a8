package unnamed

/**
 * What a conversation shows where its composer stands (GroupStatus.computeGroupState picks one, in this
 * precedence): the group is disbanded or disbanding, frozen as unrecoverable, an invite still to be
 * confirmed, an operation pending, the composer itself, or a notice in its place. Only COMPOSER lets
 * the user write (GroupStatus.canCompose).
 */
enum class ChatInputState { DISBANDED, FROZEN, INVITE, PENDING, COMPOSER, NOTICE }
