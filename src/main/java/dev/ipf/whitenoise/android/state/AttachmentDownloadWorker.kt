package dev.ipf.whitenoise.android.state

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AttachmentDownloadContinuation
import unnamed.AttachmentKeysKt
import unnamed.CoroutineHelpers
import unnamed.ChatWorkManager
import unnamed.GroupId
import unnamed.downloadMediaFor
import unnamed.resolveMediaFile

/**
 * Downloads one attachment of a message through the messaging core, as
 * ChatWorkManager.enqueueAttachmentDownload enqueues it: the account, the group, the message and the
 * attachment's index in the message's media. The download goes through the core, whose media store
 * is the second path the app state opens it with; the bytes are kept in the app's media cache.
 */
class AttachmentDownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val accountRef = inputData.getString("account_ref") ?: return Result.failure()
        val groupIdHex = inputData.getString("group_id_hex") ?: return Result.failure()
        val messageIdHex = inputData.getString("message_id_hex") ?: return Result.failure()
        val index = inputData.getInt("attachment_index", -1)
        return try {
            val saved = suspendCoroutineUninterceptedOrReturn<Any?> { download(accountRef, groupIdHex, messageIdHex, index, it) }
            if (saved == true) Result.success() else Result.failure()
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            Log.w("DMAttachmentWorker", "attachment_download_failed")
            Result.failure()
        }
    }

    /**
     * The download itself, as its frame AttachmentDownloadContinuation re-enters it (its arguments null, a resumed
     * frame handing back what it was resumed with): true once the attachment's bytes are in the media cache, false
     * when the app or the timeline holds no such attachment. The frame keeps the app state (its serializer).
     */
    fun download(accountRef: String?, groupIdHex: String?, messageIdHex: String?, index: Int?, continuation: Continuation<Any?>): Any? {
        if (continuation is AttachmentDownloadContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = AttachmentDownloadContinuation(this, continuation)
        val application = applicationContext as? WhiteNoiseApplication ?: return false
        val session = application.appState
        frame.serializer = session
        val account = accountRef!!
        val group = groupIdHex!!
        val message = messageIdHex!!
        val at = index!!
        return suspend {
            // A message or an attachment index that the timeline no longer holds fails the work.
            val reference = ChatWorkManager.loadAllTimelineMessages(session, account, group)
                .firstOrNull { it.messageIdHex == message }
                ?.media?.getOrNull(at)
            if (reference == null) {
                false
            } else {
                // Kept in the app's media cache (shared_media/<message>-<index>), where the shared media and the
                // attachment installer read it.
                resolveMediaFile(applicationContext, message, at, reference) {
                    session.runWithSession("WhiteNoise.marmot.downloadMedia") {
                        it.downloadMediaFor(GroupId(account, group, at, message), reference)
                    }
                }
                true
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }

    companion object {
        /**
         * Stops an account's automatic downloads once they are paused (ClearAccountShortcuts 3, after AccountActionTask 2):
         * the work that ChatWorkManager.enqueueAttachmentDownload tagged with the account's automatic tag is cancelled.
         */
        @JvmStatic
        fun handleAccount(context: Context, accountRef: String) {
            WorkManager.getInstance(context.applicationContext)
                .cancelAllWorkByTag("attachment_download_auto_account_" + AttachmentKeysKt.sha256Hex(accountRef))
        }
    }
}
