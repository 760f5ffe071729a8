package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A reply typed to a waiting notification (ResumableLambda 24, NotificationReplyWorker.replyHelper). Its only way out
 * is the worker's (handleDmNotificationReply: a reply to the notification's message, behind the app lock), and the
 * target's id is the notification's among the repository's pending notifications, not a chat. No file maps that id
 * to the notification's action (NotificationData: its chat, message and tag), which that path needs, so the reply is
 * not sent: false. Nothing builds kind 24 yet.
 */
object NotificationReplySender {
    @Suppress("UNUSED_PARAMETER")
    suspend fun send(context: Context?, target: NotificationTarget?, text: String?): Any? = false

    /** [send] from a state machine with its own [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun sendReply(context: Context?, target: NotificationTarget?, text: String?, continuation: Continuation<*>): Any? =
        suspend { send(context, target, text) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
