/*
 * Runs a suspend lambda that takes a notification payload, a tag and a delay and sends a reaction.
 * create copies the arguments into a fresh instance and starts it. The first pass clears the
 * fields and, depending on variant, hands off to NotificationReactionWorker or
 * ChatNotificationManager with this object as the continuation. A later pass, after a suspension,
 * only finishes the call.
 */
package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.notifications.NotificationReactionWorker
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NotificationReactionCoroutine(
    val appContext: Context,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambdaBase(4, completion),
    QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    var invoked: Boolean = false

    var payload: NotificationData? = null

    var tag: String? = null

    var delayMillis: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        ChatSupport.rethrowIfFailed(result)
        // A second entry means a suspended call has resumed. Variant 0 returns the worker's
        // result, and other variants return Unit.
        if (invoked) {
            return if (variant == 0.toByte()) result else Unit
        }
        val current = payload
        val currentTag = tag
        val delay = delayMillis
        // The payload and tag are cleared before dispatch, so the instance holds no reference to
        // them while it is suspended.
        payload = null
        tag = null
        delayMillis = delay
        invoked = true
        // Variant 0 goes through NotificationReactionWorker; other variants through the notification manager.
        if (variant == 0.toByte()) {
            val uuid = UUID.randomUUID()
            // The worker receives a reference to NotificationReplyCipherFactory's create method
            // instead of a built cipher.
            val actionRef =
                ActionRefAdapter(
                    0,
                    TypedHolder.sessionRegistry,
                    NotificationReplyCipherFactory::class.java,
                    "create",
                    "create()Ldev/ipf/whitenoise/android/notifications/NotificationReplyCipher;",
                    0,
                    16.toByte(),
                )
            // The result is returned as is, including COROUTINE_SUSPENDED, so a suspension resumes
            // through this object.
            return NotificationReactionWorker.Companion.sendReaction(
                appContext,
                current,
                currentTag,
                delay,
                uuid,
                actionRef,
                this,
            )
        }
        val manager = ChatNotificationManager(appContext)
        // When notifyReaction suspends, the marker is returned upward, and on resumption the
        // invoked flag makes the next pass return Unit.
        if (MediaViewsKt.notifyReaction(manager, current, currentTag, delay, this) === suspended) {
            return suspended
        }
        return Unit
    }

    override fun create(
        payload: Any?,
        tagArg: Any?,
        delayArg: Any?,
        completion: Any?,
    ): Any? {
        val coroutine = NotificationReactionCoroutine(appContext, completion as Continuation<Any?>, variant)
        coroutine.payload = payload as NotificationData?
        coroutine.tag = tagArg as String?
        coroutine.delayMillis = (delayArg as Number).toLong()
        // Starts the new instance synchronously, with Unit standing in for a resumption result.
        return coroutine.invokeSuspend(Unit)
    }
}
