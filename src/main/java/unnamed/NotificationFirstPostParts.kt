package unnamed

import android.graphics.Bitmap
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat

/*
 * The parts of a message notification's first post (NotificationFirstPost), as ChatNotificationManager.showNotification
 * takes them. Reading chosen: nothing builds a first post yet; showNotification's parameters decide the parts.
 */

/** How the notification shows: what it tells ([payload]), its shortcut and locus, the sender as a person, whether a bot. */
data class NotificationPresentation(
    val payload: NotificationPayload,
    val shortcutId: String,
    val locus: LocusIdCompat,
    val person: Person,
    val isBot: Boolean,
)

/** The notification's pictures: the group's and the sender's, as their references and the bitmaps read for them. */
data class NotificationAvatars(
    val groupAvatarRef: String?,
    val groupBitmap: Bitmap?,
    val senderAvatarRef: String?,
    val senderBitmap: Bitmap?,
)
