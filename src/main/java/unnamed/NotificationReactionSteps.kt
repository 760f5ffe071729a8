package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import dev.ipf.whitenoise.android.notifications.markDmNotificationRead
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The steps after a notification's reaction (SuspendTask6 8): the emoji becomes a recent one, the reacted message is
 * read, the chat's notification card goes, and the reaction's key is released.
 */

/** A reaction picked on a notification: the notification's action and the emoji. */
class NotificationReaction(@JvmField val notification: NotificationData, @JvmField val emoji: String) {
    val account: String get() = notification.group.accountPubkey

    val chatId: String get() = notification.group.groupIdHex

    val notificationId: Int? get() = notification.id
}

/** The keys of the reactions being handled (a set that a reaction's key is added to while it is handled). */
class ReactionTracker : MutableSet<String> by ConcurrentHashMap.newKeySet() {
    /** The reaction [key] is handled. */
    fun release(key: String) {
        remove(key)
    }
}

/** The reaction's emoji moves to the front of the recent emojis (the create screen's list). */
@Suppress("UNUSED_PARAMETER")
fun RecentEmojiUpdateBlock(
    application: WhiteNoiseApplication,
    reaction: NotificationReaction,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    EmojiRecents(application.getSharedPreferences("whitenoise", Context.MODE_PRIVATE)).onEmojiUsed(reaction.emoji)
}

/** The reacted message marked read in the core; false when the notification names no message. */
@Suppress("UNUSED_PARAMETER")
fun MarkReadBlock(
    application: WhiteNoiseApplication,
    reaction: NotificationReaction,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Boolean = {
    markDmNotificationRead(application, reaction.notification)
}

/** The chat's notification cards removed once its notification was answered; false when it names none. */
fun removeReactionCard(manager: ChatNotificationManager, account: String, chatId: String, notificationId: Int?): Boolean =
    notificationId != null && manager.removeAccountNotifications(account, chatId)
