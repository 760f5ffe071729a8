package dev.ipf.whitenoise.android.notifications

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotificationActionType
import unnamed.NotificationData
import unnamed.ReactionDispatchOutcome
import unnamed.ReplyAuthData
import unnamed.notificationActionToData
import unnamed.parseNotificationAction
import unnamed.v04

/**
 * A notification's reaction as persisted work (NotificationReactionCoroutine 0 hands it on through
 * [Companion.sendReaction]): the reaction is sealed with the notification reply cipher, so that the
 * job keeps only its IV and ciphertext, tied to the job's id; the work sends it once the app is
 * unlocked and the network is up, and shows "Couldn't send the reaction" when the core's send fails.
 */
class NotificationReactionWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    /** The context the failure toast is shown in (BackgroundTask 13). */
    @JvmField val context: Context = appContext

    override suspend fun doWork(): Result {
        val application = applicationContext as? WhiteNoiseApplication ?: return Result.failure()
        val notification = inputData.parseNotificationAction()
            ?.takeIf { it.type == NotificationActionType.REACT }
            ?: return Result.failure()
        val reaction = openReaction(inputData, id, notification) ?: return Result.failure()
        return processReaction(notification, reaction, inputData.getLong(KEY_RECEIVED_AT, 0L), application) as Result
    }

    /**
     * The reaction sent on the notification's message: success when the core took it or the action
     * names no message, a retry while the app is locked, a failure (with its toast) when the send failed.
     */
    suspend fun processReaction(
        notification: NotificationData?,
        reaction: String?,
        receivedAtMillis: Long?,
        application: WhiteNoiseApplication?,
    ): Any {
        if (notification == null || reaction == null || application == null) return Result.failure()
        val outcome = handleDmNotificationReaction(application, context, notification, reaction, receivedAtMillis ?: 0L)
        return when (outcome) {
            ReactionDispatchOutcome.ACCEPTED, ReactionDispatchOutcome.REJECTED -> Result.success()
            ReactionDispatchOutcome.SKIPPED_LOCKED -> {
                Log.w("DMReactionWorker", "notification reaction deferred by app lock")
                Result.retry()
            }
            ReactionDispatchOutcome.FAILED -> {
                withContext(Dispatchers.Main.immediate) {
                    Toast.makeText(context, R.string.toast_reaction_failed, Toast.LENGTH_LONG).show()
                }
                Result.failure()
            }
        }
    }

    companion object {
        const val KEY_REACTION_IV = "reaction_iv"
        const val KEY_REACTION_CIPHERTEXT = "reaction_ciphertext"
        const val KEY_RECEIVED_AT = "received_at_millis"

        /**
         * Enqueues [reaction] on [notification]'s message as the work [workId], after [delayMillis],
         * sealed with the cipher [cipherFactory] makes (the notification reply cipher). True once
         * WorkManager has recorded it; false when there is nothing to send or the enqueue failed.
         * In the JVM form that NotificationReactionCoroutine calls (its continuation last).
         */
        fun sendReaction(
            context: Context,
            notification: NotificationData?,
            reaction: String?,
            delayMillis: Long,
            workId: UUID,
            cipherFactory: Function0<Any?>,
            completion: Continuation<Any?>,
        ): Any? = suspend {
            enqueueReaction(context, notification, reaction, delayMillis, workId, cipherFactory())
        }.startCoroutineUninterceptedOrReturn(completion)

        private suspend fun enqueueReaction(
            context: Context,
            notification: NotificationData?,
            reaction: String?,
            delayMillis: Long,
            workId: UUID,
            cipher: Any?,
        ): Boolean {
            if (notification == null || reaction.isNullOrEmpty()) return false
            return try {
                val sealed = Cipher.getInstance("AES/GCM/NoPadding")
                sealed.init(Cipher.ENCRYPT_MODE, (cipher as v04).key)
                // The job's id and the message are authenticated with the reaction, so its ciphertext
                // opens only in that job and for that message.
                sealed.updateAAD(ReplyAuthData.encode(workId, notification))
                val ciphertext = sealed.doFinal(reaction.toByteArray(Charsets.UTF_8))
                val input = Data.Builder()
                    .putAll(notificationActionToData(notification))
                    .putByteArray(KEY_REACTION_IV, sealed.iv)
                    .putByteArray(KEY_REACTION_CIPHERTEXT, ciphertext)
                    .putLong(KEY_RECEIVED_AT, System.currentTimeMillis())
                    .build()
                val request = OneTimeWorkRequestBuilder<NotificationReactionWorker>()
                    .setId(workId)
                    .setInitialDelay(delayMillis.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(input)
                    .build()
                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork("notification_reaction_$workId", ExistingWorkPolicy.KEEP, request)
                    .await()
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The log carries neither the reaction nor the exception.
                Log.w("DMReactionWorker", "notification_reaction_enqueue_failed")
                false
            }
        }

        /** The sealed reaction of a job, opened with the app's reply cipher; null when it is missing or does not open. */
        private fun openReaction(input: Data, workId: UUID, notification: NotificationData): String? {
            val iv = input.getByteArray(KEY_REACTION_IV) ?: return null
            val ciphertext = input.getByteArray(KEY_REACTION_CIPHERTEXT) ?: return null
            return try {
                ReplyAuthData.open(iv, ciphertext, workId, notification)
            } catch (e: Exception) {
                Log.w("DMReactionWorker", "notification_reaction_open_failed")
                null
            }
        }
    }
}
