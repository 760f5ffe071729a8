package unnamed

/**
 * How a chat notification is posted, as NotificationUpdateAction reads it: the channel id ([icon])
 * and category ([color]) that ChatNotificationManager.applyNotificationDefaults sets, and the
 * number of earlier messages its messaging style keeps ([title], buildConversationStyle's historyLimit).
 */
data class NotificationAppearance(@JvmField val icon: String, @JvmField val color: String?, @JvmField val title: Int)
