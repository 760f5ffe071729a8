package unnamed

/**
 * A chat notification's action as the action receiver and the workers handle it: a reply, a
 * reaction or a mark-read (type) on the chat and message that the notification showed (group,
 * parsed from the intent's or the work's extras), with the notification's tag and id (null when
 * the action carried none).
 */
data class NotificationData(
    @JvmField val type: NotificationActionType,
    @JvmField val group: GroupRecord,
    @JvmField val tag: String?,
    @JvmField val id: Int?,
) : ReplyContext {
    /** The action's type under the name that BackgroundJobCoroutine 4 logs a timed-out action with. */
    val kind: NotificationActionType get() = type

    /** The action's route under the name ChatWorkManager.markReadUniqueName reads it by. */
    val target: GroupRecord get() = group

    /** The account, chat and message a reply to this action answers (ReplyAuthData.encode). */
    override fun replyScope(): String = listOf(group.accountPubkey, group.groupIdHex, group.messageId ?: "").joinToString("\u0000")
}
