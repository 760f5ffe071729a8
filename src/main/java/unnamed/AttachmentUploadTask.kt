/*
 * Starts an attachment upload from the File held in the progress state and passes every argument
 * on to AttachmentSender.send. With no file, it cancels the upload registered for this cache
 * store, request code and file name instead.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

internal suspend fun attachmentUploadTask(
    progressCallback: ProgressCallback,
    fileName: String,
    context: Context,
    cacheStore: CacheStore,
    conversationId: String,
    requestCode: Int,
    attachmentRef: MediaAttachmentReferenceFfi,
    compress: Boolean,
    accountRepository: AccountRepository,
    keepOriginal: Boolean,
    notifyUser: Boolean,
    progressState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    counter: MutableIntState,
    fileSource: MutableState<Any?>,
    thumbnailSource: MutableState<Any?>,
) {
    // A null value takes the cancel path, while a value that is not a File fails the cast.
    val file = progressState.value as File?
    if (file == null) {
        cacheStore.cancelPendingUpload(requestCode, fileName)
        return
    }
    AttachmentSender.send(
        cacheStore,
        fileName,
        requestCode,
        progressCallback,
        conversationId,
        progressState,
        resultState,
        counter,
        context,
        attachmentRef,
        compress,
        accountRepository,
        keepOriginal,
        notifyUser,
        fileSource,
        thumbnailSource,
        file,
    )
}

/** Cancels the upload that AttachmentSender.send started in this conversation for [requestCode] and [fileName], if it still runs. */
internal fun CacheStore.cancelPendingUpload(requestCode: Int, fileName: String) {
    // The key is a three-element list, so a lookup matches cache store, request code and file name
    // together. With no entry, remove returns null and nothing is cancelled.
    AttachmentSender.PENDING_UPLOADS.remove(listOf(this, requestCode, fileName))?.cancel()
}
