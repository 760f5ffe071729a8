package unnamed

/**
 * The id of a conversation's shortcut: the notifications and the shortcut sync publish it, and the
 * shell matches a share aimed at a shortcut back to its chat by it. Every conversation shortcut id
 * starts with "conversation-" (the prefix by which the app finds its own shortcuts to trim or
 * clear); the rest is the account and the group, so each account's shortcut of a group is its own.
 */
object ConversationShortcutFactory {
    /** The shortcut id of [groupId] under [accountRef], or null when either is missing or blank. */
    @JvmStatic
    fun conversationShortcutId(accountRef: String?, groupId: String?): String? {
        if (accountRef.isNullOrBlank() || groupId.isNullOrBlank()) return null
        return "conversation-$accountRef-$groupId"
    }
}
