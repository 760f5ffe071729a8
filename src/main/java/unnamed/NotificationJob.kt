package unnamed

/**
 * The texts that ChatComposeUi.buildNotification hands NotificationTextFormatter.buildNotification, under the
 * names that it reads them by, in the formatter's order (ChatNotificationManager.showConversationNotification
 * passes the same values as senderName, messageText, attachmentLabel, contentKind, senderAvatarRef):
 * [account] the sender's display name, [scope] the message text, [messageTapBehavior] the attachment label (the
 * reaction's target preview), [mode] the attachment kind, [accountPubkey] the sender's avatar reference (the
 * formatter's fallbackGroupName), and [notificationText] the text that goes with the built notification.
 */
data class NotificationJob(
    val account: String?,
    val scope: String?,
    val messageTapBehavior: String?,
    val mode: MediaKind?,
    val accountPubkey: String?,
    val notificationText: String?,
)
