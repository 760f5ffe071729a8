package unnamed

/**
 * What a core notification update is about (NotificationTextFormatter.buildNotification picks its
 * title and body by ordinal, in this order).
 */
enum class NotificationKind {
    MESSAGE,
    INVITE,
    REMOVED_FROM_GROUP,
    MADE_ADMIN,
    REMOVED_AS_ADMIN,
}
