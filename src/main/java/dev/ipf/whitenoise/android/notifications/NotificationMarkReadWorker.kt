/*
 * Background worker that retries a notification mark-read until it succeeds, gives up, or outwaits
 * the app lock. Retry state lives in a shared-preferences NotificationActionRetryStore keyed by
 * this work request's id, and every terminal result clears that entry. On success it also cancels
 * the message notification and records the group as read.
 */
package dev.ipf.whitenoise.android.notifications

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatNotificationManager
import unnamed.NotificationActionRetryStore
import unnamed.NotificationActionType
import unnamed.parseNotificationAction

class NotificationMarkReadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // Without the application there is nothing to do, and success is returned so the work is
        // not retried.
        val application = applicationContext as? WhiteNoiseApplication ?: return Result.success()
        val retries =
            NotificationActionRetryStore(
                applicationContext.applicationContext.getSharedPreferences(
                    "whitenoise.notification_action_retries",
                    Context.MODE_PRIVATE,
                ),
            )
        val operationId = id.toString()
        // Input that does not parse as a MARK_READ action cannot succeed later, so it fails at
        // once.
        val action = inputData.parseNotificationAction()
            ?.takeIf { it.type == NotificationActionType.MARK_READ }
            ?: run {
                retries.clear(operationId)
                return Result.failure()
            }
        // While locked, the store decides how long to keep retrying; once it refuses, the lock
        // wait has expired and the work fails.
        if (!application.appState.isUnlocked) {
            Log.w("DMMarkReadWorker", "mark-read deferred by app lock")
            return if (retries.shouldRetrySkippedLocked(operationId)) {
                Result.retry()
            } else {
                Log.w("DMMarkReadWorker", "mark-read lock wait expired")
                retries.clear(operationId)
                Result.failure()
            }
        }
        // A stored count of 3 or more ends the work before any new attempt.
        if (retries.markReadFailureCount(operationId) >= 3) {
            retries.clear(operationId)
            return Result.failure()
        }
        return try {
            // Taken before the mark-read call, so the recorded read time does not include the
            // call's duration.
            val markedAtMillis = System.currentTimeMillis()
            val didMarkRead = withContext(Dispatchers.Main.immediate) {
                markDmNotificationRead(application, action)
            }
            if (!didMarkRead) {
                // The store returns the failure count after recording; e.g. 1 gives a retry, while
                // 2 or null clear the entry and fail.
                val failures = retries.recordMarkReadFailure(operationId)
                if (failures != null && failures < 2) {
                    Result.retry()
                } else {
                    retries.clear(operationId)
                    Result.failure()
                }
            } else {
                val notifications = ChatNotificationManager(applicationContext)
                notifications.cancelMessageNotification(action.id, action.tag, action.group.messageIdHex)
                notifications.recordGroupRead(markedAtMillis, action.group.accountRef, action.group.groupIdHex)
                retries.clear(operationId)
                Result.success()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Log.w("DMMarkReadWorker", "mark-read worker failed")
            val failures = retries.recordMarkReadFailure(operationId)
            if (failures != null && failures < 2) Result.retry() else {
                retries.clear(operationId)
                Result.failure()
            }
        }
    }

    companion object
}
