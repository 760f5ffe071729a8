package unnamed

import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
/** A notification action's target and its type, under ChatNotificationManager.createActionReceiver's names. */
typealias ChatNotificationTrigger2 = NotificationActionTarget
typealias ChatNotificationActionController2 = NotificationActionType

/** A message's attached data, given URI first as ChatNotificationManager passes it (MessagingStyle.Message.setData). */
fun NotificationCompat.MessagingStyle.Message.setData(uri: Uri, mimeType: String): NotificationCompat.MessagingStyle.Message = setData(mimeType, uri)

/** A text message added to the style (MessagingStyle.addMessage). */
fun NotificationCompat.MessagingStyle.addTextMessage(text: CharSequence?, timestamp: Long, person: Person?): NotificationCompat.MessagingStyle =
    addMessage(text, timestamp, person)
