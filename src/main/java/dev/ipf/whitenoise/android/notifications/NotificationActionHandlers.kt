package dev.ipf.whitenoise.android.notifications

import android.content.Context
import android.util.Log
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CancellationException
import unnamed.AccountManager
import unnamed.ChatNotificationManager
import unnamed.ChatWorkManager
import unnamed.MessageActionCoroutine
import unnamed.NotificationData
import unnamed.ReactionDispatchOutcome
import unnamed.prefetchWorker

/** Whether the app lock lets the notification actions through (the receiver's reply, the mark-read worker). */
val AccountManager.isUnlocked: Boolean
    get() = !isAppLocked()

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
 * moves up to it), and its row read again into the chat list. False when the action names no message, as nothing then
 * is marked.
 */
suspend fun markDmNotificationRead(
    application: WhiteNoiseApplication,
    notification: NotificationData,
): Boolean {
    val messageIdHex = notification.group.messageId ?: return false
    application.appState.runInBackground {
        it.markTimelineMessageRead(notification.group.accountPubkey, notification.group.groupIdHex, messageIdHex)
    }
    application.appState.refreshGroups(listOf(notification.group.groupIdHex), false)
    return true
}

/**
 * The receiver's reaction: [reaction] sent in the core on the action's message (the first
 * commit's MessageActionCoroutine, a reaction for any variant but 0). SKIPPED_LOCKED while the app
 * is locked, REJECTED when the action names no message, FAILED when the core's send fails (the
 * receiver and NotificationReactionWorker both send through here). [receivedAtMillis], when the
 * action arrived, is not read: the core stamps the reaction itself.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun handleDmNotificationReaction(
    application: WhiteNoiseApplication,
    context: Context,
    notification: NotificationData,
    reaction: String,
    receivedAtMillis: Long,
): ReactionDispatchOutcome {
    if (application.appState.isAppLocked()) return ReactionDispatchOutcome.SKIPPED_LOCKED
    val target = notification.group
    val messageIdHex = target.messageId ?: return ReactionDispatchOutcome.REJECTED
    return try {
        application.appState.runInBackground {
            MessageActionCoroutine(1, target.accountPubkey, target.groupIdHex, messageIdHex, reaction).invoke(it)
        }
        ReactionDispatchOutcome.ACCEPTED
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Log.w("DMNotifyAction", "notification reaction failed")
        ReactionDispatchOutcome.FAILED
    }
}

/**
 * The receiver's reply: [reply] sent in the core as a reply to the action's message
 * (MessageActionCoroutine variant 0), its chat's row read again into the chat list, then shown in the notification's
 * reply history, which also ends the notification's sending state; a moment later the notification, and the chat's
 * notifications posted before the reply, are dismissed (ChatNotificationManager.prefetchWorker). False when it could
 * not be sent.
 */
suspend fun handleDmNotificationReply(
    context: Context,
    notification: NotificationData,
    reply: String,
): Boolean {
    val application = context as? WhiteNoiseApplication ?: return false
    val target = notification.group
    val messageIdHex = target.messageId ?: return false
    try {
        application.appState.runInBackground {
            MessageActionCoroutine(0, target.accountPubkey, target.groupIdHex, messageIdHex, reply).invoke(it)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Log.w("DMNotifyAction", "notification reply failed")
        return false
    }
    application.appState.refreshGroups(listOf(target.groupIdHex), false)
    ChatNotificationManager(context).prefetchWorker(notification, System.currentTimeMillis(), reply)
    return true
}
