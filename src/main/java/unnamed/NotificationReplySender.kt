package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A reply typed to a waiting notification (ResumableLambda 24, NotificationReplyWorker.replyHelper): the text goes to
 * the target's chat (its id, the chat's group) as the target's account, through the core's sendText; nothing is sent
 * for an empty text, a missing target, or a context that is not the app's.
 */
object NotificationReplySender {
    suspend fun send(context: Context?, target: NotificationTarget?, text: String?): Any? {
        val application = context?.applicationContext as? WhiteNoiseApplication ?: return null
        if (target == null || text.isNullOrBlank()) return null
        return application.appState.runWithSession("WhiteNoise.marmot.sendText") { it.sendText(target.accountKey, target.id, text) }
    }

    /** [send] from a state machine with its own [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun sendReply(context: Context?, target: NotificationTarget?, text: String?, continuation: Continuation<*>): Any? =
        suspend { send(context, target, text) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
