package dev.ipf.whitenoise.android.notifications

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatNotificationManager
import unnamed.NotificationActionRetryStore
import unnamed.NotificationActionType
import unnamed.NotificationData
import unnamed.NotificationTask
import unnamed.ReplyAuthData
import unnamed.Retries
import unnamed.parseNotificationAction

/**
 * A notification's reply as persisted work (GroupEventHelper.enqueueReplyWork: the action and the
 * sealed reply, run once the network is up): the reply is opened with the notification reply
 * cipher, bound to this job's id and the message it answers, and sent once the app is unlocked; a
 * send that fails is told in the notification and as a toast.
 */
class NotificationReplyWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    /** The context the failure is told in (MultiTaskCoroutine 9). */
    @JvmField val appContext: Context = appContext.applicationContext

    override suspend fun doWork(): Result = handleReply()

    /**
     * The job: a reply action with a reply that opens is sent; while the app is locked the work
     * waits on the lock's own retry budget, as the mark-read work does. Input that is not a reply,
     * or a reply that does not open, fails for good.
     */
    suspend fun handleReply(): Result {
        val application = applicationContext as? WhiteNoiseApplication ?: return Result.failure()
        val retries = NotificationActionRetryStore(
            appContext.getSharedPreferences("whitenoise.notification_action_retries", Context.MODE_PRIVATE),
        )
        val operationId = id.toString()
        val notification = inputData.parseNotificationAction()
            ?.takeIf { it.type == NotificationActionType.REPLY }
            ?: run {
                retries.clear(operationId)
                return Result.failure()
            }
        val isUnlocked = withContext(Dispatchers.Main.immediate) { application.appState.isUnlocked }
        if (!isUnlocked) {
            Log.w("DMReplyWorker", "notification reply deferred by app lock")
            if (retries.shouldRetrySkippedLocked(operationId)) return Result.retry()
            retries.clear(operationId)
            sendReply(notification)
            return Result.failure()
        }
        retries.clear(operationId)
        val replyText = openReply(id, notification) ?: return Result.failure()
        val sent = try {
            handleDmNotificationReply(application, notification, replyText)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        if (sent) return Result.success()
        sendReply(notification)
        return Result.failure()
    }

    /**
     * A reply that could not be sent, told (MultiTaskCoroutine 9): "Couldn't send the message" is
     * added to the notification's reply history (retried a few times, as the notification may be
     * reposted meanwhile), then shown as a toast. Either step failing does not stop the other.
     */
    suspend fun sendReply(request: NotificationData?): Any? {
        val message = appContext.getString(R.string.toast_send_failed)
        if (request != null) {
            val post = NotificationTask(ChatNotificationManager(appContext), request, message, 1.toByte())
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { Retries.retry(6, 100L, { post.invoke() }, it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("DMReplyWorker", "notification_reply_failure_post_failed")
            }
        }
        withContext(Dispatchers.Main.immediate) {
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
        }
        return Unit
    }

    /** The job's sealed reply opened with the app's reply cipher; null when it is missing or does not open. */
    private fun openReply(workId: UUID, notification: NotificationData): String? {
        val iv = inputData.getByteArray("reply_iv") ?: return null
        val ciphertext = inputData.getByteArray("reply_ciphertext") ?: return null
        return try {
            ReplyAuthData.open(iv, ciphertext, workId, notification)
        } catch (e: Exception) {
            // The log carries neither the reply nor the exception.
            Log.w("DMReplyWorker", "notification_reply_open_failed")
            null
        }
    }

    companion object {
        /** What a notification's typed reply is sent through (ResumableLambda 24). */
        @JvmField
        val replyHelper = unnamed.NotificationReplySender
    }
}
