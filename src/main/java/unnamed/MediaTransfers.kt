package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The attachment downloads of the conversation's views (MediaAttachmentCoroutine): each download tells its end on
 * [updates], so that the other views of the same attachment take its file.
 */
class TransferManager {
    @JvmField val updates = TransferUpdates()
}

/** The ends of attachment downloads, as they happen. */
class TransferUpdates {
    @JvmField val flow = MutableSharedFlow<TransferUpdate>(extraBufferCapacity = 16)
}

/** A download of the attachment under [cacheKey] ended: its [file], or null when it failed. */
class TransferUpdate(@JvmField val cacheKey: String, @JvmField val file: File?)

/** A download's progress, from 0 to 1. */
class ProgressState {
    @JvmField val fraction = mutableFloatStateOf(0f)

    fun set(value: Float) {
        fraction.floatValue = value
    }
}

/**
 * A view's watch of the downloads (MediaAttachmentCoroutine 0): the end of a download of its attachment ([cacheKey])
 * sets its file, loaded and error states as the download's own view has them. The view's other values come with it
 * as the coroutine captured them and are not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class AttachmentUpdateCollector(
    private val cacheKey: String,
    context: Context,
    store: ChatController,
    fileName: String,
    requestId: Int,
    attachmentRef: MediaAttachmentReferenceFfi,
    allowCache: Boolean,
    account: AccountSession,
    forceDownload: Boolean,
    verbose: Boolean,
    private val fileState: MutableState<*>,
    private val downloadState: MutableState<*>,
    private val progress: ProgressState,
    private val loadedState: MutableState<*>,
    private val errorState: MutableState<*>,
) : FlowCollector<TransferUpdate> {
    override suspend fun emit(value: TransferUpdate) {
        if (value.cacheKey != cacheKey) return
        if (value.file != null) (fileState as MutableState<Any?>).value = value.file
        (downloadState as MutableState<Any?>).value = false
        progress.set(1f)
        (loadedState as MutableState<Any?>).value = value.file != null
        (errorState as MutableState<Any?>).value = value.file == null
    }
}

/** An attachment fetched by the conversation [chat] through the core's download, its plaintext held in memory (fetchAndDecrypt). */
@Suppress("UNUSED_PARAMETER")
suspend fun downloadAttachment(
    chat: ChatController, groupId: String, attachmentIndex: Int, reference: MediaAttachmentReferenceFfi, priority: FetchPriority,
): AttachmentSource = InMemoryAttachmentSource(chat.downloadAttachment(reference).plaintext)

/**
 * An attachment that this device sends, its bytes at hand (fetchAndDecrypt): its upload to [groupId] started
 * (uploadAttachment), and the bytes once it is uploaded.
 */
fun ChatController.sendPending(groupId: String, attachmentIndex: Int, reference: MediaAttachmentReferenceFfi, bytes: ByteArray): Deferred<ByteArray> {
    val upload = uploadAttachment(groupId, attachmentIndex, reference, bytes)
    return scope.async {
        upload.await()
        bytes
    }
}
