/*
 * Saves a message's media attachments to the device, and also holds small helpers: two composable
 * lambda instances, a power-of-two index table with chained hash lookup, and a line-height setter.
 * A save starts in saveAll or send and goes to saveEntries, which runs saveByMediaType for each
 * attachment in turn. saveByMediaType sends video types to saveVideoFile, image types to
 * saveImageBytes and every other type to copyAndSaveVideo. A save counts only when it yields a
 * Boolean true, and failures are collected so that one bad attachment does not stop the rest. The
 * table helpers share one encoding: slots and links hold an entry's index plus one, and zero marks
 * an empty bucket or the end of a chain.
 */
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import android.content.Context
import android.widget.TextView
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttachmentDownload as Attachment
import unnamed.AttachmentFileDownloads as ContentUtils
import kotlinx.coroutines.TimeoutCancellationException

object MediaSaver {

    @JvmField val SAVE_FILE_KEY = composableLambdaInstance(-26658712, false, SaveBlockAlt(20))

    /**
     * The null contentDescription gives the icon no accessibility label of its own.
     */
    private val accountButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.AccountCircle, contentDescription = null) }

    /** The account's icon button content (SettingsScreenLambda 9: the button that opens the account's dialog). */
    @JvmField val buttonContent = composableLambdaInstance(-26658711, false, accountButtonIcon)

    /**
     * The array width follows the size. For example, 128 gives a ByteArray, 4096 a ShortArray and
     * 131072 an IntArray.
     */
    fun createBuffer(size: Int): Any? {
        // highestOneBit equals the size only for powers of two, so 96 fails because it maps to 64.
        // Sizes 0 and 1 also fail, and so does anything above 2^30; these are reported through
        // Logger2.illegalArgument and give null.
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            return if (size <= 256) ByteArray(size) else if (size <= 65536) ShortArray(size) else IntArray(size)
        }
        Logger2.illegalArgument("must be power of 2 between 2^1 and 2^30: $size")
        return null
    }

    /**
     * Keeps a's bits outside the mask and takes b's bits inside it. For example, a=0xAB30, b=0x05
     * and mask=0x0F give 0xAB35.
     */
    fun maskedMerge(a: Int, b: Int, mask: Int): Int = (a and mask.inv()) or (b and mask)

    // Ищет запись в цепочке хеш-таблицы, отвязывает её и возвращает её индекс (или -1)
    fun findIndex(
        key: Any?, value: Any?, mask: Int, hashTable: Any,
        indices: IntArray, keys: Array<Any?>, values: Array<Any?>?,
    ): Int {
        // The low bits pick the bucket, and each entry stores the bits above the mask, so an entry
        // is matched on that hash prefix before keys are compared. For example, mask 7 and hash
        // 0x2B give bucket 3 and prefix 0x28.
        val hash = HashUtil.smearedHash(key)
        val bucket = hash and mask
        var next = readElement(bucket, hashTable)
        if (next != 0) {
            val upperMask = mask.inv()
            val hashPrefix = hash and upperMask
            var previous = -1
            while (true) {
                // Links are stored one above the entry index, so a stored 5 means indices[4],
                // keys[4] and values[4].
                next--
                val entry = indices[next]
                // A null values array makes the match depend on the key alone.
                if ((entry and upperMask) == hashPrefix && ComposeRenderUtils.equalsSafe(key, keys[next]) &&
                    (values == null || ComposeRenderUtils.equalsSafe(value, values[next]))
                ) {
                    val nextInChain = entry and mask
                    // At the head of the chain, the bucket is repointed past the match. Otherwise
                    // only the low link bits of the preceding entry are rewritten, so that entry
                    // keeps its hash prefix.
                    if (previous == -1) writeElement(bucket, nextInChain, hashTable)
                    else indices[previous] = maskedMerge(indices[previous], nextInChain, mask)
                    return next
                }
                val nextInChain = entry and mask
                // A zero link ends the chain without a match.
                if (nextInChain == 0) return -1
                previous = next
                next = nextInChain
            }
        }
        return -1
    }

    suspend fun copyAndSaveVideo(params: SaveParams, index: Int, ffi: MediaAttachmentReferenceFfi): Any? {
        // Pending plaintext bytes are looked up only when flag is set; otherwise the Attachment is
        // built with null bytes.
        val bytes = if (params.flag) (ListUtils.getOrNull(index, params.chat.pendingAttachments(params.name)) as PendingAttachment?)?.plaintextBytes else null
        val file = ContentUtils.downloadFile(params.context, params.name, index, ffi, Attachment(params, index, ffi, bytes)) as File
        // The downloaded file goes to installFromFile with the attachment's file name, its media
        // type and the caller's callback, and the result becomes this save's result.
        return PermissionInstallUtils.installFromFile(params.context, file, ffi.fileName, ffi.mediaType, params.callback)
    }

    suspend fun saveImageBytes(params: SaveParams, index: Int, ffi: MediaAttachmentReferenceFfi): Any? {
        // The bytes are fetched with Interactive priority, then SuspendActionLambda2 handles them
        // on the IO dispatcher.
        val bytes = loadMediaBytes(params.chat, params.name, index, ffi, params.flag, DownloadHandle.Interactive) as ByteArray
        return withContext(Dispatchers3.io) {
            SuspendActionLambda2(params, bytes, ffi, 29).invoke()
        }
    }

    suspend fun saveByMediaType(
        params: SaveParams, index: Int, attachment: MediaAttachmentReferenceFfi,
    ): Any? {
        // With flag set, the given reference is used as is; otherwise the chat first resolves it
        // by name and index.
        val ffi = if (params.flag) attachment else {
            params.chat.resolveAttachment(params.name, index, attachment) as MediaAttachmentReferenceFfi
        }
        // The video check runs first and the image check second, so any other type, such as
        // application/pdf, goes to copyAndSaveVideo.
        if (StringUtil.startsWith(ffi.mediaType, "video/", true)) { return saveVideoFile(params, index, ffi) }
        if (StringUtil.startsWith(ffi.mediaType, "image/", true)) { return saveImageBytes(params, index, ffi) }
        return copyAndSaveVideo(params, index, ffi)
    }

    // Сохраняет все вложения: считает успешные и запоминает первую ошибку
    suspend fun saveAll(
        context: Context,
        chat: ChatController,
        name: String,
        attachments: List<MediaAttachmentReferenceFfi>,
        flag: Boolean,
        callback: (suspend (File, String, String) -> InstallResult)?,
    ): SendResult = saveEntries(context, chat, name, attachments.withIndex().toList(), flag, callback)

    private suspend fun saveEntries(
        context: Context,
        chat: ChatController,
        name: String,
        entries: List<kotlin.collections.IndexedValue<MediaAttachmentReferenceFfi>>,
        flag: Boolean,
        callback: (suspend (File, String, String) -> InstallResult)?,
    ): SendResult {
        val params = SaveParams(context, chat, name, flag, callback)
        var saved = 0
        var firstError: Throwable? = null
        // Attachments are saved one after another, and an exception from one does not stop the
        // next.
        entries.forEach { (index, ffi) ->
            runCatching { saveByMediaType(params, index, ffi) }
                .mapCatching {
                    // A non-Boolean result fails the cast. Like false, it is caught by mapCatching
                    // and counted as a failure.
                    if (!(it as Boolean)) throw IllegalStateException("MediaStore save returned false")
                    true
                }
                .onSuccess { saved++ }
                .onFailure {
                    // runCatching also catches cancellation, so a real cancellation is rethrown to
                    // end the loop. TimeoutCancellationException, a subclass, is kept as an
                    // ordinary failure instead.
                    if (it !is TimeoutCancellationException && it is CancellationException) throw it
                    if (firstError == null) firstError = it
                }
        }
        // For example, three attachments where the second returns false and the third times out
        // give saved 1, total 3 and the IllegalStateException as the error.
        return SendResult(saved, entries.size, firstError)
    }

    suspend fun saveVideoFile(
        params: SaveParams, index: Int, ffi: MediaAttachmentReferenceFfi,
    ): Any? {
        // The video is downloaded to a cache file with Interactive priority, then DmAppStateWorker
        // handles it on the IO dispatcher.
        val file = downloadToCache(params.context, params.chat, params.name, index, ffi, params.flag, DownloadHandle.Interactive) as File
        return withContext(Dispatchers3.io) {
            DmAppStateWorker(params, file, ffi, 0).invoke()
        }
    }

    // Кастомный setLineHeight
    fun setLineHeight(view: TextView, height: Int) {
        // A negative height goes to AmberRelayReceiver.throwIllegalArgument and leaves the view
        // unchanged.
        if (height < 0) { AmberRelayReceiver.throwIllegalArgument(); return }
        // getFontMetricsInt returns the font's recommended line spacing in pixels, and the
        // difference becomes extra spacing with multiplier 1. For example, metrics of 20 with
        // height 24 add 4 pixels, while height 16 adds -4. An equal height leaves any earlier
        // spacing in place.
        val fm = view.paint.getFontMetricsInt(null)
        if (height != fm) {
            view.setLineSpacing((height - fm).toFloat(), 1f)
        }
    }

    // Чтение элемента из byte/short/int-таблицы
    fun readElement(index: Int, array: Any): Int {
        // Byte and short slots are read unsigned, so a stored 200 comes back as 200 rather than
        // -56.
        return when (array) {
            is ByteArray -> array[index].toInt() and 255
            is ShortArray -> array[index].toInt() and 65535
            else -> (array as IntArray)[index]
        }
    }

    // Запись элемента в byte/short/int-таблицу
    fun writeElement(index: Int, value: Int, array: Any) {
        // Values wider than the slot lose their high bits, so 300 written to a byte table reads
        // back as 44.
        when (array) {
            is ByteArray -> array[index] = value.toByte()
            is ShortArray -> array[index] = value.toShort()
            else -> (array as IntArray)[index] = value
        }
    }

    /**
     * [saveAll] under the name the conversation's saves call it by (ConversationLoader.loadMessages, as
     * MessageSender): a message's attachments saved to the device, whether it is the account's own deciding
     * as saveAll's flag does.
     */
    suspend fun send(
        context: Context,
        chat: ChatController,
        messageIdHex: String,
        attachments: List<MediaAttachmentReferenceFfi>,
        isMine: Boolean,
        callback: (suspend (File, String, String) -> InstallResult)?,
    ): SendResult = saveAll(context, chat, messageIdHex, attachments, isMine, callback)

    /**
     * [saveAll] as MessageSendTask calls it: of message [messageId]'s attachments in [conversation] (a [ChatController]),
     * those whose plaintext hash [relayTargets] names, with no installer to fall back on; [callback] is told the result,
     * the first error as a failure. (A reading: no other caller decides what the names are.)
     */
    suspend fun saveAll(
        context: Context,
        conversation: CacheStore,
        messageId: String,
        relayTargets: List<String>,
        attemptInlineFallback: Boolean,
        callback: ResultCallback,
    ): SendResult {
        val chat = conversation as ChatController
        // withIndex runs before the filter, so each kept attachment keeps its position in the full
        // list for the per-index lookups during saving.
        val attachments = chat.attachmentsOf(messageId).withIndex().filter { it.value.plaintextSha256 in relayTargets }
        // Unlike the other saveAll, this one passes no installer callback.
        val result = saveEntries(context, chat, messageId, attachments, attemptInlineFallback, null)
        // Only the first error reaches onFailure; when there is no error, the whole result goes to
        // onSuccess.
        result.error?.let(callback::onFailure) ?: callback.onSuccess(result)
        return result
    }
}
