package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.notifications.NotificationMarkReadWorker
import dev.ipf.whitenoise.android.notifications.markDmNotificationRead
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The mark-read worker's companion, as SuspendTask 4 holds it: what marks a notification's message read. */
typealias NotificationMarkReader = NotificationMarkReadWorker.Companion

/**
 * A notification's mark-read, in the JVM form SuspendTask 4 calls: the action persisted as the
 * worker's unique work (markDmNotificationRead), false when it could not be enqueued.
 */
fun NotificationMarkReadWorker.Companion.markRead(context: Context, data: NotificationData, completion: Continuation<Any?>): Any? =
    suspend { markDmNotificationRead(context, data) }.startCoroutineUninterceptedOrReturn(completion)
