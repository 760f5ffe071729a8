package dev.ipf.whitenoise.android.notifications

import android.content.Context
import dev.ipf.whitenoise.android.WhiteNoiseApplication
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

/**
 * The mark-read itself, as NotificationMarkReadWorker runs it for the persisted action: the
 * action's message marked read in the core, for its account and chat (the chat's read position
 * moves up to it). False when the action names no message, as nothing then is marked.
 */
suspend fun markDmNotificationRead(
    application: WhiteNoiseApplication,
    notification: NotificationData,
): Boolean {
    val messageIdHex = notification.group.messageId ?: return false
    application.appState.runInBackground {
        it.markTimelineMessageRead(notification.group.accountPubkey, notification.group.groupIdHex, messageIdHex)
    }
    return true
}
