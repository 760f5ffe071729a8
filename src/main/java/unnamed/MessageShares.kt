package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// MessageShareJob's two halves: the video card's mark (wq5: downloadVideoJob) and a message's Share in its actions
// (GroupDetailsScreen: shareMessageJob, through shareMessageAttachments).

/**
 * The tap on a video card's round mark (downloadVideoJob, in the order wq5 holds the card's values: its file, first
 * frame and length, the open request, the message id, index, attachment and record, whether the card offers a retry,
 * its failed and loading flags): the video's fetch is the media viewer's (VideoPlayerContent downloads the file), so
 * the mark opens the viewer on it ([open], the row's media request) unless the card is still reading the file it saved;
 * a failed open marks the card failed, so its mark offers the retry.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun downloadVideoAttachment(
    file: MutableState<*>,
    frame: MutableState<*>,
    length: MutableLongState,
    open: Function1<Nothing, Unit>,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    record: AppMessageRecordFfi,
    retryShown: Boolean,
    failed: MutableState<*>,
    loading: MutableState<*>,
) {
    if (loading.value == true) return
    (failed as MutableState<Any?>).value = false
    try {
        EmojiNormalizer.sendMediaClick(open as Function1<Any?, Any?>, messageId, index, attachment, record, false)
    } catch (e: RuntimeException) {
        failed.value = true
    }
}

/**
 * A message's files shared in one go (shareMessageJob): each (media type, bytes) pair, the attachment at [index] and
 * those after it, saved in the shared-media cache under the names the viewer's shares use (<message>-<index>; one
 * saved before is kept), then offered to another app with the message's [text] when [withText], under the chooser's
 * [label]. No app to take them, or a failed write, is thrown to the job, which reports it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun shareMessageFiles(
    context: Context,
    controller: ChatController,
    messageId: String,
    files: List<Pair<String, ByteArray>>,
    index: Int,
    withText: Boolean,
    text: String,
    label: String,
) {
    val attachments = files.mapIndexed { i, (mediaType, bytes) ->
        val file = File(File(context.cacheDir, "shared_media"), "$messageId-${index + i}")
        if (!withContext(Dispatchers.IO) { file.exists() }) writeMediaFile(file, bytes)
        ShareAttachment(ContentUtils.uriForFile(context, file), mediaType)
    }
    val intent = ShareUtils.createShareIntent(if (withText) text else null, attachments)
    context.startActivity(ShareUtils.createShareChooser(context, intent, label))
}

/** A failed share of a message, reported as the app's other shares report theirs (ShareUtils.showShareError). */
fun AccountManager.showShareError(tag: String, error: Throwable) =
    ShareUtils.showShareError(this as AccountRepository, tag, error)

/**
 * Share in a message's actions (GroupDetailsScreen): its attachments downloaded from the core as (media type, bytes),
 * then shared with its text through shareMessageJob; a failed download is reported as a failed share.
 */
suspend fun shareMessageAttachments(context: Context, controller: ChatController, record: AppMessageRecordFfi, account: AccountManager) {
    val files = try {
        controller.attachmentsOf(record).map { it.mediaType to controller.downloadAttachment(it).plaintext }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        account.showShareError("MESSAGE_SHARE", e)
        return
    }
    shareMessageJob(context, controller, record, files, 0, true, record.plaintext, context.getString(R.string.shared_media_share),
        account, mutableStateOf(true), mutableStateOf(null))
}
