package unnamed

/**
 * A chat notification's content as NotificationTextFormatter builds it from a core update and
 * ChatNotificationManager posts it: its key (tag, id), the title and body, the sender (the
 * person's name and key, drawn as initials without an avatar), the receiving account (the style's
 * own user) and, in a group, the group's name. The redacted copy keeps the key and the group flag.
 */
data class NotificationPayload(
    @JvmField val tag: String,
    @JvmField val notificationId: Int,
    @JvmField val fallbackTitle: String?,
    @JvmField val messageText: String,
    @JvmField val initialsLabel: String?,
    @JvmField val initialsKey: String,
    @JvmField val selfName: String?,
    @JvmField val selfKey: String,
    @JvmField val isGroupConversation: Boolean,
    @JvmField val conversationTitle: String?,
) {
    /** The notification's id again, under the name NotificationUpdateAction and the formatter read it by. */
    @JvmField val id: Int = notificationId

    /** The message text again, under the name NotificationUpdateAction reads it by. */
    @JvmField val body: String = messageText

    /** Whether it is a group's, under the name the formatter's redacted copy reads it by. */
    @JvmField val isGroup: Boolean = isGroupConversation
}
