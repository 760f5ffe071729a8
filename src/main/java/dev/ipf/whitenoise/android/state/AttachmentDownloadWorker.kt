package dev.ipf.whitenoise.android.state

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CancellationException
import unnamed.AttachmentKeysKt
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
        val application = applicationContext as? WhiteNoiseApplication ?: return Result.failure()
        val accountRef = inputData.getString("account_ref") ?: return Result.failure()
        val groupIdHex = inputData.getString("group_id_hex") ?: return Result.failure()
        val messageIdHex = inputData.getString("message_id_hex") ?: return Result.failure()
        val index = inputData.getInt("attachment_index", -1)
        return try {
            val session = application.appState
            // A message or an attachment index that the timeline no longer holds fails the work.
            val reference = ChatWorkManager.loadAllTimelineMessages(session, accountRef, groupIdHex)
                .firstOrNull { it.messageIdHex == messageIdHex }
                ?.media?.getOrNull(index)
                ?: return Result.failure()
            // Kept in the app's media cache (shared_media/<message>-<index>), where the shared media and the
            // attachment installer read it.
            resolveMediaFile(applicationContext, messageIdHex, index, reference) {
                session.runWithSession("WhiteNoise.marmot.downloadMedia") {
                    it.downloadMediaFor(GroupId(accountRef, groupIdHex, index, messageIdHex), reference)
                }
            }
            Result.success()
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            Log.w("DMAttachmentWorker", "attachment_download_failed")
            Result.failure()
        }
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
