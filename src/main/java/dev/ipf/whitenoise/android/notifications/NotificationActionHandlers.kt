package dev.ipf.whitenoise.android.notifications

import android.content.Context
import unnamed.ChatWorkManager
import unnamed.NotificationData

/**
 * The receiver's mark-read: the action is persisted as unique work for NotificationMarkReadWorker,
 * which marks the message read and retries while the app is locked or the mark fails. False when
 * the work could not be enqueued.
 */
suspend fun markDmNotificationRead(
    context: Context,
    notification: NotificationData,
): Boolean = ChatWorkManager.enqueueMarkRead(context, notification)
