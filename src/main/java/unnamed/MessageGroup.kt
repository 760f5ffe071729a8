package unnamed

import android.graphics.Bitmap

/**
 * The avatars of a posted conversation notification that ChatNotificationManager.updateNotification
 * refreshes: the conversation shortcut's id, the group's avatar (the shortcut's icon) and the
 * sender's (the person's), each as its reference (the avatar file's path) and the bitmap shown now.
 */
data class MessageGroup(
    val shortcutId: String?,
    val groupAvatarRef: String?,
    val shortcutBitmap: Bitmap?,
    val senderAvatarRef: String?,
    val personBitmap: Bitmap?,
)
