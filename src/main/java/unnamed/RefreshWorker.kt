package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlin.coroutines.Continuation

/** The mode an attachment's download is sent with (MediaAttachmentRefresh: Automatic for a card's own download). */
typealias DownloadMode = AttachmentDownloadPriority

/**
 * Whether the attachment [index] of message [messageId] is at hand for the conversation's reader: its blob is in the
 * account's content cache (as the file card's first look finds it). Null without a reading account, where nothing
 * can tell. The check the availability tracker's refreshState runs (MediaAttachmentRefresh) and the file card's
 * refresh task (FileAttachmentCardKt builds it with a completion and kind 1, both unused: every form checks).
 */
class RefreshWorker(
    private val controller: ChatController,
    private val messageId: String,
    private val index: Int,
) : suspend () -> Boolean? {
    @Suppress("UNUSED_PARAMETER")
    constructor(controller: ChatController, messageId: String, index: Int, completion: Continuation<*>?, kind: Byte) :
        this(controller, messageId, index)

    override suspend fun invoke(): Boolean? = refresh()

    /** The content cache's revision, raised with each download it stores (StateSyncTask asks again on a new one). */
    val revisions: kotlinx.coroutines.flow.StateFlow<Long> get() = controller.accountManager.mediaRevision

    /**
     * [answer] handed to the conversation's availability tracker under the card's key (StateSyncTask): the card's
     * download state becomes Available, or Remote (only on the relay) from the state it starts in.
     */
    suspend fun report(answer: Boolean) = controller.cameraController.refreshState(buildKey(controller, messageId, index)) { answer }

    /** The check itself. */
    fun refresh(): Boolean? {
        val account = controller.accountKey ?: return null
        val key = ChatSupport.attachmentKey(account, controller.group().groupIdHex, index, messageId)
        return controller.accountManager.findCached(key) != null
    }
}

/** The attachment's source epoch under the name that the Java form of its getter gives (MediaAttachmentRefresh). */
val MediaAttachmentReferenceFfi.sourceEpoch_s_VKNKU: Long
    get() = sourceEpoch.toLong()

/**
 * The attachment's download through the core in [mode] (MediaAttachmentRefresh's automatic send):
 * ChatSelectionUtils.sendAttachment in the named form, run once at a time under the card's key by the availability
 * tracker (singleFlight), which shows it Downloading and then Available, or back as it was when it failed (logged).
 */
suspend fun ChatController.sendAttachment(
    chatId: String,
    messageId: Int,
    media: MediaAttachmentReferenceFfi,
    mode: DownloadMode,
): Any? = cameraController.singleFlight(buildKey(this, chatId, messageId), {
    try {
        sendAttachment(this, chatId, messageId, media, mode)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        android.util.Log.w("MediaFileBubble", "attachment_download_failed", e)
    }
}) { RefreshWorker(this, chatId, messageId).refresh() == true }.await()
