package unnamed

import androidx.core.app.Person

/**
 * Who a chat notification's message is from and the conversation's title, as NotificationUpdateAction
 * builds its messaging style from them (ChatNotificationManager.buildConversationStyle's sender and title).
 */
data class NotificationSender(@JvmField val person: Person, @JvmField val conversation: String?)
