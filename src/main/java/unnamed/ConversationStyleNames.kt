package unnamed

import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat

/** androidx.core's notification and shortcut types under the names ChatNotificationManager gives them. */
typealias ShortcutItem = Person
typealias ConversationStyle = NotificationCompat.MessagingStyle
typealias ConversationMessage = NotificationCompat.MessagingStyle.Message
typealias LocusKey = LocusIdCompat
typealias ShortcutSpec = ShortcutInfoCompat

/** A notification action's target and its type, under ChatNotificationManager.createActionReceiver's names. */
typealias ChatNotificationTrigger2 = NotificationActionTarget
typealias ChatNotificationActionController2 = NotificationActionType

/** A message's attached data, given URI first as ChatNotificationManager passes it (MessagingStyle.Message.setData). */
fun ConversationMessage.setData(uri: Uri, mimeType: String): ConversationMessage = setData(mimeType, uri)

/** A text message added to the style (MessagingStyle.addMessage). */
fun ConversationStyle.addTextMessage(text: CharSequence?, timestamp: Long, person: Person?): ConversationStyle =
    addMessage(text, timestamp, person)
