package unnamed

// SendDraftTask's name for a stored item (an import, so that unnamed.Attachment, a draft's attachment, does not take it).
import unnamed.DecodedItem
import unnamed.DecodedItem as Attachment
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The composer's attachment processing: the pick decoded within its byte budget and stored as items, and the voice
 * clips that [scope], the composer's voice recorder, records (AudioUploadCoroutine: the recording ended once its clip
 * is stored).
 */
class AttachmentProcessor(val account: AccountRepository, val downloader: CacheStore, val context: Context, val scope: VoiceRecorder){

    val decoder: AttachmentResolver = AttachmentResolver().also {
        it.primary = account
        it.secondary = context
        it.context = context
    }

    /** [account] and [downloader] under the names ScreenLambda's send reads them by: the app state and the conversation. */
    @JvmField val accountManager: AccountRepository = account

    @JvmField val chatController: ChatController = downloader as ChatController

    /** Sends the stored items to the conversation (SendDraftTask: one message each, its caption and attachments). */
    @JvmField val uploader: ItemUploader = ItemUploader(downloader as ChatController)

    /** [uploader] under the name a contact card's send reads it by (SuspendTask5.writeContactCard: sendItems, then openItem). */
    @JvmField val store: ItemUploader = uploader

    /** [uploader] under the name a voice clip's send reads it by (AudioUploadCoroutine: save, then send). */
    @JvmField val database: ItemUploader = uploader

    /** [account] under the name ActionTask 20 reads it by (the app state a chat session is handed to, its account-session switch). */
    @JvmField val a: AccountRepository = account

    // Keeps downloaded attachments within a 32 MiB total and hands the rest of that budget
    // to the pending content URIs.
    suspend fun buildResult(list: List<AttachmentRef>, pendingRefs: List<AttachmentRef>, map: LinkedHashMap<String, PendingAttachment>): MediaSelection {
        val preResult = collectDownloads(list, map)
        val kept = ArrayList<PendingAttachment>()
        var overflowed = false
        var totalBytes = 0L
        for (item in preResult.items) {
            val next = item.bytes.size + totalBytes
            // 33554432 is 32 MiB. Too-large items are skipped, not fatal, so later, smaller ones
            // can still fit. For example, items of 20, 15 and 10 MiB keep 20 and 10 (30 MiB
            // total), set overflowed and leave a 2 MiB budget.
            if (next > 33554432L) {
                overflowed = true
            } else {
                kept.add(item)
                totalBytes = next
            }
        }
        val budgeted = BudgetedAttachments(kept, totalBytes, overflowed)
        val remaining = 33554432L - totalBytes
        // Clamped so the budget is never negative.
        val byteBudget = if (remaining < 0L) 0L else remaining
        // With no pending refs, the IO dispatch is skipped and an empty outcome is used.
        val outcome: FileSelection = if (pendingRefs.isEmpty()) {
            FileSelection(emptyList(), false, false, 0L)
        } else {
            withContext(Dispatchers.IO) {
                collectContentUris(pendingRefs, byteBudget, decoder)
            }
        }
        // True when decoding truncated a batch or an item was dropped over the limit.
        val roleName = if (preResult.truncated || budgeted.overflowed) true else false
        // The video message is used if any of the requested URIs has a video MIME type.
        val stringResId = if (list.any { isVideo(it.uri) }) R.string.toast_couldnt_process_video else R.string.toast_couldnt_decode_image
        return MediaSelection(budgeted.attachments, outcome, roleName, stringResId)
    }

    // Reuses already downloaded attachments by key and decodes the others one at a time.
    suspend fun collectDownloads(list: List<AttachmentRef>, map: Map<String, PendingAttachment>): AttachmentBatch {
        val collected = ArrayList<PendingAttachment>()
        var truncated = false
        for (collection in list) {
            var hit = map.get(collection.key)
            // A key already in the map is reused without decoding it again.
            if (hit != null) {
                collected.add(hit)
                continue
            }
            val items = withContext(Dispatchers.Default) {
                collectMediaBatch(listOf(collection.uri), decoder)
            }
            collected.addAll(items.items)
            // Once any batch is truncated, the whole result stays truncated.
            truncated = truncated || items.truncated
        }
        return AttachmentBatch(collected, truncated)
    }

    // The text goes with the kept attachments, or with the first separate item if there are none.
    suspend fun decodeItems(batch: MediaSelection, text: String?): MutableList<DecodedItem>
    {
        val items = ArrayList<DecodedItem>()
        val attachments = batch.attachments
        var hasAttachments = attachments.isNotEmpty()
        if (hasAttachments)
        {
            // A null item is dropped.
            downloader.createItem(text, attachments)?.let(items::add)
        }
        for ((i, attachment) in batch.outcome.items.withIndex())
        {
            // With neither kept attachments nor outcome items, the text is not added to any item.
            val body = if (!hasAttachments && i == 0) text else null
            val single = listOf(attachment)
            downloader.createItem(body, single)?.let(items::add)
        }
        return items
    }

    private fun isVideo(uri: Uri): Boolean {
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.mimeTypeOf(uri)
        return mimeType.startsWith("video/", ignoreCase = true)
    }

    // SendDraftTask's names for the steps above: the pick checked against the budget, the account,
    // and the checked pick stored as items with the caption.
    val repository: AccountRepository
        get() = account

    @Suppress("UNCHECKED_CAST")
    suspend fun prepare(items: List<*>, sources: List<*>, sizes: LinkedHashMap<*, *>): MediaSelection =
        buildResult(items as List<AttachmentRef>, sources as List<AttachmentRef>, sizes as LinkedHashMap<String, PendingAttachment>)

    suspend fun persist(selection: MediaSelection, albumId: String?): MutableList<DecodedItem> = decodeItems(selection, albumId)
}

typealias AttachmentPipeline = AttachmentProcessor

/** The send's listener as ScreenLambda hands it over: the conversation's entry in the account's group store. */
typealias UploadListener = GroupEntry

/** The send of a picked set (ScreenLambda kind 2): the pick checked, stored and uploaded. */
class SendDraftTask(
  private val scope: AttachmentPipeline,
  private val items: List<*>,
  private val sources: List<*>,
  private val sizes: LinkedHashMap<*, *>,
  private val loader: ValueEmitter,
  private val albumId: String?,
  private val owner: PickerState,
  private val onDone: Function0<*>,
  private val listener: UploadListener?,
) : suspend () -> Any? {
  /** The form ScreenLambda builds, with the compiler's trailing continuation, which is not used. */
  constructor(
    scope: AttachmentPipeline, items: List<*>, sources: List<*>, sizes: LinkedHashMap<*, *>, loader: ValueEmitter,
    albumId: String?, owner: PickerState, onDone: Function0<*>, listener: UploadListener?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  ) : this(scope, items, sources, sizes, loader, albumId, owner, onDone, listener)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(): Any? {
    val targetCapacity = items.size
    val results = scope.prepare(items, sources, sizes)
    val repository = scope.repository
    val files = results.files
    val nothingAccepted = results.media.isEmpty() && files.files.isEmpty()
    val proceed: Boolean
    // Reports rejected or oversized items before anything is stored.
    if (nothingAccepted && targetCapacity > 0) {
      // An album limit shows its own message instead of the rejection message.
      repository.showMessage(
        if (results.albumTooLarge) R.string.media_album_too_large else results.rejectionMessage,
        !results.albumTooLarge,
      )
      proceed = false
    } else {
      // Some items were dropped; the rejection message is shown unless the album limit explains
      // it.
      if (results.media.size < targetCapacity && !results.albumTooLarge) {
        repository.showMessage(results.rejectionMessage, true)
      }
      // An album limit from media or files replaces the per-file size message.
      if (!results.albumTooLarge && !files.albumTooLarge) {
        if (files.fileTooLarge) {
          repository.showMessage(R.string.media_file_too_large, false)
        }
      } else {
        repository.showMessage(R.string.media_album_too_large, false)
      }
      // An empty item list also lands here: proceed ends false, so the loader emits and nothing is
      // stored.
      proceed = !nothingAccepted
    }
    if (!proceed) {
      loader.emit()
      return Unit
    }
    val pendingFiles = files.files
    // Decoding runs on the Default dispatcher and is skipped when no files remain.
    val decoded = if (pendingFiles.isEmpty()) {
      emptyList<Any?>()
    } else {
      withContext(
        Dispatchers.Default,
        FileDecodeLambda(pendingFiles, null, 0) as suspend CoroutineScope.() -> List<*>,
      )
    }
    val checkedFiles = FileSelection(decoded, files.fileTooLarge, files.albumTooLarge, files.totalSize)
    val selection = MediaSelection(results.media, checkedFiles, results.albumTooLarge, results.rejectionMessage)
    val stored = scope.persist(selection, albumId)
    // If persist stores nothing, the picker state is left as it is and only the loader emits.
    if (stored.isEmpty()) {
      loader.emit()
      return Unit
    }
    // The state is reset and onDone runs before any upload starts.
    owner.resetState()
    onDone()
    val callback: Function0<*>? = if (listener != null) {
      ListenerCallbackLambda(scope, listener, 20)
    } else {
      null
    }
    // Only the first upload reports back to the listener.
    stored.forEachIndexed { index, item ->
      scope.uploader.upload(item as Attachment, if (index == 0) callback else null)
    }
    return Unit
  }
}

/** Whoever holds the picked set while it is sent (SendDraftTask's owner): cleared once the set is stored, before it goes out. */
fun interface PickerState {
    fun resetState()
}

/**
 * The picked files made ready to send (SendDraftTask, on the Default dispatcher): a picture without its size gets
 * it ("width x height" from its header, as the draft's attachments carry it); other files stay as they are.
 */
class FileDecodeLambda(
    private val files: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = files.map { file ->
        val pending = file as PendingAttachment
        if (pending.dim != null || !pending.mediaType.startsWith("image/")) return@map pending
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(pending.plaintextBytes, 0, pending.plaintextBytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) pending
        else PendingAttachment(pending.plaintextBytes, pending.mediaType, pending.fileName, "${bounds.outWidth}x${bounds.outHeight}", pending.thumbhash)
    }
}

/**
 * The first sent message's callback (SendDraftTask, when the chat's composer had a saved size, [entry] as the send
 * found it): the saved expansion is dropped, so the composer comes back at its usual size after the send; an entry
 * that changed while the set went out is left as it now is. Reading chosen: nothing else in the tree shows what
 * the send does with the entry.
 */
class ListenerCallbackLambda(
    private val processor: AttachmentProcessor,
    private val entry: GroupEntry,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val chat = processor.chatController
        val account = chat.accountId ?: return
        val tracker = processor.accountManager.expansionTracker
        if (tracker.find(account, chat.groupIdHex) === entry) {
            tracker.remove(account, chat.groupIdHex)
        }
    }
}
