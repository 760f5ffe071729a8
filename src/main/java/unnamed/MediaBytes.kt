package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The bytes of the attachment at [maxBytes] (its index: the place MediaComposablesKt's `loadMedia` gives the index)
 * of message [mediaId]: the file saved in the app's cache for it (loadMediaAttachmentFile), downloaded from the
 * core first when it is not saved yet, in the download queue at [keyProvider] (its priority).
 */
suspend fun CacheStore.loadMediaBytes(
    mediaId: String,
    maxBytes: Int,
    reference: MediaAttachmentReferenceFfi,
    keyProvider: AttachmentDownloadPriority,
): ByteArray {
    val file = MediaDownloads.queued(group().groupIdHex, mediaId, maxBytes, keyProvider) {
        loadMediaAttachmentFile(accountManager.appContext, this, mediaId, maxBytes, reference, true)
    }
    return withContext(Dispatchers.IO) { file.readBytes() }
}

/** [loadMediaBytes] called with the caller's frame (LoadMediaBytesContinuation), as ContinuationCalls.kt's. */
@JvmName("loadMediaBytesForFrame")
fun CacheStore.loadMediaBytes(
    mediaId: String,
    maxBytes: Int,
    reference: MediaAttachmentReferenceFfi,
    keyProvider: AttachmentDownloadPriority,
    continuation: Continuation<Any?>,
): Any? = suspend { loadMediaBytes(mediaId, maxBytes, reference, keyProvider) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The load of the attachment at [index] of message [messageId] started in the app state's background scope, its
 * bytes handed back through the Deferred (MediaSendContinuation.kt's sendMedia awaits it). Its values are those
 * MediaComposablesKt's loadMedia and ChatSelectionUtils' frame (keyed by account, group, index and message) give:
 * message, index, reference, priority. Reading chosen: the fourth value, which the one caller leaves at
 * its default, is loadMediaBytes' own-message flag, false by default; like loadMediaBytes above it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun CacheStore.startMediaSend(
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean = false,
    downloadHandle: AttachmentDownloadPriority,
): Deferred<ByteArray> = accountManager.backgroundScope.async { loadMediaBytes(messageId, index, attachment, downloadHandle) }

/** [loadMediaBytes] under MediaComposablesKt's name (`loadMedia(messageId, attachmentIndex, resolved, progress)`). */
suspend fun CacheStore.loadMedia(
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    priority: AttachmentDownloadPriority,
): ByteArray = loadMediaBytes(messageId, attachmentIndex, attachment, priority)
