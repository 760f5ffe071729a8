package unnamed

/**
 * A built notification (null when the update is not shown: NotificationTextFormatter.buildNotification) and the
 * text that goes with it (ChatComposeUi.buildNotification).
 */
data class NotificationContent(val payload: NotificationPayload?, val text: String?)
