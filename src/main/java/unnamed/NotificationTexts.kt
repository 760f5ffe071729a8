package unnamed

/**
 * What ChatNotificationBuilder.buildNotification assembles for an incoming message: the sender's
 * name and avatar, under the names of ChatNotificationManager.showConversationNotification's text
 * parameters. All four are null when the update is not to be shown.
 */
data class NotificationTexts(
    val senderName: String?,
    val senderAvatarRef: String?,
    val messageText: String?,
    val attachmentLabel: String?,
)
