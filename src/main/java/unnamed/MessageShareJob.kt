/*
 * Two suspend helpers behind message actions. The first forwards its arguments unchanged to
 * downloadVideoAttachment. The second shares a message's files by its hex id, reports any
 * non-cancellation failure through the AccountManager, and always clears the loading and error
 * states afterwards.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableLongState as ParcelableLongState

internal suspend fun downloadVideoJob(
    loading: MutableState2<Boolean>,
    error: MutableState2<String?>,
    policy: ParcelableLongState,
    callback: (File) -> Unit,
    text: String,
    index: Int,
    reference: MediaAttachmentReferenceFfi,
    record: AppMessageRecordFfi,
    flag: Boolean,
    first: MutableState2<Boolean>,
    second: MutableState2<Boolean?>,
) {
    downloadVideoAttachment(
        loading,
        error,
        policy,
        callback,
        text,
        index,
        reference,
        record,
        flag,
        first,
        second,
    )
}

internal suspend fun shareMessageJob(
    context: Context,
    bridge: ChatController,
    record: AppMessageRecordFfi,
    list: List<Pair<String, ByteArray>>,
    index: Int,
    flag: Boolean,
    text: String,
    label: String,
    scope: AccountManager,
    loading: MutableState2<Boolean>,
    error: MutableState2<String?>,
) {
    try {
        // Only the record's messageIdHex is passed on, not the whole record, along with the file
        // name and byte pairs.
        shareMessageFiles(
            context,
            bridge,
            record.messageIdHex,
            list,
            index,
            flag,
            text,
            label,
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still ends as cancelled; without this it would
        // fall into the Throwable branch and appear as a share error.
        throw e
    } catch (throwable: Throwable) {
        // Every other failure is handed to showShareError under the "MESSAGE_SHARE" tag and is not
        // rethrown.
        scope.showShareError("MESSAGE_SHARE", throwable)
    } finally {
        // Runs on success, on a reported failure and on cancellation alike, so the spinner never
        // stays on and no stale error text is left.
        loading.value = false
        error.value = null
    }
}
