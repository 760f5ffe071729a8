package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What a video attachment's file is downloaded through: the core's download of one attachment (as ChatController's). */
interface VideoFileSpec {
    suspend fun downloadAttachment(attachment: MediaAttachmentReferenceFfi): MediaDownloadResultFfi
}

object VideoFileLoader {
    /**
     * The cached file of the video at [index] of message [messageId] (resolveMediaFile's file): the one saved before,
     * else the attachment downloaded through [spec] and saved there first; without [download] a file not saved yet
     * is not found. LoadContinuation4 is its frame (the context, spec, message id, index and flag kept across the
     * wait); a resumed frame hands back the file it was resumed with.
     */
    @JvmStatic
    fun prepareVideoFile(
        context: Context?,
        spec: VideoFileSpec?,
        messageId: String?,
        index: Int,
        attachment: MediaAttachmentReferenceFfi?,
        download: Boolean,
        continuation: Continuation<Any?>,
    ): Any? {
        if (continuation is LoadContinuation4 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = LoadContinuation4(continuation)
        frame.`L$0` = context
        frame.`L$1` = spec
        frame.`L$2` = messageId
        frame.`I$0` = index
        frame.`Z$0` = download
        return suspend {
            if (download) {
                resolveMediaFile(context!!, messageId!!, index, attachment!!) { spec!!.downloadAttachment(attachment) }
            } else {
                loadMediaAttachmentFile(context!!, null, messageId!!, index, attachment!!, false)
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}
