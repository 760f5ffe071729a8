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

    /**
     * The account and the group the notification is keyed by: the last two parts of its tag
     * ("[kind|]accountRef|groupId", NotificationTextFormatter.groupKey); an invite's own key has no
     * parts, and then the receiving account and the key itself stand for them.
     */
    @JvmField val accountRef: String = tag.split('|').let { if (it.size >= 2) it[it.size - 2] else selfKey }

    /** The group's id hex (see [accountRef]), as the conversation shortcut is built for it. */
    @JvmField val groupId: String = tag.substringAfterLast('|')

    /** The account again, under the name the shortcut publisher builds the shortcut id from. */
    val accountId: String get() = accountRef

    /** The group again, under the name the shortcut publisher builds the shortcut id from. */
    val conversationId: String get() = groupId

    /** Whether it is a one-to-one chat's, whose channel is the direct messages' one. */
    val isDirect: Boolean get() = !isGroupConversation

    /** The title the shortcut shows: the group's name, else the notification's title. */
    @JvmField val title: String? = conversationTitle ?: fallbackTitle

    /** The chat's avatar, when the one who posts the notification has it; the shortcut draws initials without. */
    @JvmField var pictureUrl: String? = null

    /**
     * The vibration the chat's own channel is made with (buildNotificationChannels, for the chat's kind): the chat's
     * setting, when the one who builds the payload for the chat's channels has it; else the kind's global channel's.
     */
    @JvmField var importance: ImportanceLevel = ImportanceLevel.SYSTEM_DEFAULT

    /**
     * The categories beside the chat's messages whose channels the notification needs, from its tag's
     * first part (NotificationTextFormatter's mentionKey, reactionKey, agentActivityKey, membershipKey).
     */
    val extraKinds: List<MessageKind>
        get() = when (tag.substringBefore('|')) {
            "mention" -> listOf(MessageKind.MENTIONS)
            "reaction" -> listOf(MessageKind.REACTIONS)
            "agent-activity" -> listOf(MessageKind.AGENT_ACTIVITY)
            "group-membership" -> listOf(MessageKind.GROUP_MEMBERSHIP)
            else -> emptyList()
        }
}
