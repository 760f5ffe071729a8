package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import androidx.core.content.FileProvider
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UncheckedIOException
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The content helpers of attachments: a content URI's type, a cache file's shareable URI, and
 * whether an attachment is an installable APK. Kotlin, so that the media file open can name its
 * arguments (MediaFileLoader's [load]).
 */
object ContentUtils : ContentConfig(), QueryHelper {
    /** A content URI's display name (ImageDecoder2.queryDisplayName) under the names the first commit's pickers call it by. */
    @JvmStatic
    fun getDisplayName(resolver: ContentResolver, uri: Uri): String? = ImageDecoder2.queryDisplayName(resolver, uri)

    @JvmStatic
    fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? = ImageDecoder2.queryDisplayName(resolver, uri)

    /** [getMimeType] under the name ContentUriCollector calls it by. */
    @JvmStatic
    fun queryMimeType(resolver: ContentResolver, uri: Uri): String? = getMimeType(resolver, uri)

    /**
     * The helpers' one instance, as callers that read the object before a call hold it
     * (WorkerCoroutine 1's export reads it before saveStream).
     */
    @JvmField val CONFIG: ContentUtils = this

    /** The same instance as the share import reads it before it queries a URI's size (ContentUriCollector). */
    @JvmField val queryHelper: ContentUtils = this

    /**
     * The registry that the composer's media slots' release holds while it deletes their cache folders (CleanupTask 9
     * reads it and registers nothing: the deletes' errors are discarded); an empty one.
     */
    @JvmField val defaultWrapper = Wrapper2()

    /** Declared types that tell nothing about the content, so the file name decides. */
    @JvmField val genericMimeTypes: Set<String> = setOf("application/binary", "application/x-binary",
        "binary/octet-stream", "application/unknown", "application/download", "application/x-download",
        "application/force-download")

    /**
     * Logs a failed operation under the app state's log tag, by the operation's name as the error rows show it
     * ("Operation: NAME"; DispatchAction 17: MEDIA_LIBRARY_URL_OPEN when no app opens a link). It is not shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logError(repository: AccountRepository?, operation: String, error: Throwable?) {
        android.util.Log.w("DMAppState", "Operation: $operation", error)
    }

    /** The provider's type for the URI, or null when it has none. */
    /**
     * The URIs of media slots saved in the form before "media-slots-v1:" (SelectorMapper kind 22, which gives each
     * a slot id from its index and URI). Reading chosen (no file writes that form any more): one URI a line.
     */
    @JvmStatic
    fun a(saved: String): List<String> = saved.split('\n').filter { it.isNotBlank() }

    @JvmStatic
    fun getMimeType(resolver: ContentResolver, uri: Uri): String? = resolver.getType(uri)

    /** A content URI for a file under the app's FileProvider paths, for a share or view intent. */
    @JvmStatic
    fun uriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /**
     * The APK type as declared, or an empty, octet-stream or generic type with a file name ending
     * in ".apk" in any case. The type is compared without its parameters or case.
     */
    @JvmStatic
    fun isApk(mediaType: String?, fileName: String?): Boolean {
        val type = mediaType?.split(";", limit = 2)?.get(0)?.trim()?.lowercase(Locale.ROOT) ?: ""
        if (type == "application/vnd.android.package-archive") return true
        val generic = type.isEmpty() || type == "application/octet-stream" || type in genericMimeTypes
        return generic && fileName != null && fileName.trim().lowercase(Locale.ROOT).endsWith(".apk")
    }

    /**
     * The file of the media-library entry at [entry] of message [chatId] in the app's cache (MediaFileLoader's open
     * of a file row): resolveMediaFile's cached copy, else [onProgress]'s download of it saved there first.
     */
    suspend fun load(
        context: Context,
        chatId: String,
        entry: Int,
        reference: MediaAttachmentReferenceFfi,
        onProgress: suspend () -> MediaDownloadResultFfi,
    ): File = resolveMediaFile(context, chatId, entry, reference, onProgress)

    /**
     * Saves image bytes to the shared Pictures collection under the file name and type (the "save
     * to gallery" of a shared image). The entry stays pending until every byte is written; on a
     * failure it is removed and the failure rethrown.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveMedia(context: Context, bytes: ByteArray, fileName: String?, mimeType: String?): Uri =
        save(context, fileName, mimeType, Environment.DIRECTORY_PICTURES,
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)) { it.write(bytes) }

    /**
     * Saves a downloaded file to the shared collection of its type under the file name and type (a
     * message's video saved from the conversation: the Movies collection; any other type the
     * Pictures one, as saveMedia: reading chosen, MediaSaver hands it videos). The entry stays pending
     * until every byte is copied; on a failure it is removed and the failure rethrown, unchecked
     * (DmAppStateWorker's step lets it propagate).
     */
    @JvmStatic
    fun saveToFile(context: Context, file: File, fileName: String?, mimeType: String?): Uri {
        val video = mimeType != null && mimeType.startsWith("video/")
        val collection = if (video) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        try {
            return save(context, fileName, mimeType, if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES, collection) { output ->
                FileInputStream(file).use { input -> FileUtils.copy(input, output) }
            }
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }
    }

    /** Inserts a pending entry into the collection, writes it, and publishes it; a failed write removes it. */
    private fun save(context: Context, fileName: String?, mimeType: String?, relativePath: String, collection: Uri, writer: (OutputStream) -> Unit): Uri {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = resolver.insert(collection, values) ?: throw IOException("MediaStore insert failed")
        try {
            (resolver.openOutputStream(uri) ?: throw IOException("MediaStore output unavailable")).use(writer)
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            throw e
        } catch (e: RuntimeException) {
            resolver.delete(uri, null, null)
            throw e
        }
        val done = ContentValues()
        done.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, done, null, null)
        return uri
    }

    /**
     * Whether a job may still act for [accountRef]: only the app's active account may (the same
     * rule as the forward client's GroupGuards); DeveloperToolsUtils.ensureAccessible throws when not.
     */
    @JvmStatic
    fun hasAccess(account: AccountManager, accountRef: String?): Boolean =
        accountRef != null && accountRef == account.getActivePubkeyHex()

    /** [saveMedia] under the name the attachment save path calls (SuspendActionLambda2 28 and 29's image branch). */
    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(context: Context, bytes: ByteArray, fileName: String?, mimeType: String?): Uri =
        saveMedia(context, bytes, fileName, mimeType)

    /** [saveToFile] under the name the attachment save path calls (SuspendActionLambda2 27, the same step as DmAppStateWorker 0). */
    @JvmStatic
    fun saveFile(context: Context, file: File, fileName: String?, mimeType: String?): Uri =
        saveToFile(context, file, fileName, mimeType)

    /**
     * Saves a video read from the stream to the shared Movies collection under the file name and type
     * (SuspendActionLambda2 29's video branch): saveToFile's video save, from a stream in place of a file.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveVideo(context: Context, input: InputStream, fileName: String?, mimeType: String?): Uri =
        save(context, fileName, mimeType, Environment.DIRECTORY_MOVIES,
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)) { FileUtils.copy(input, it) }

    /**
     * Saves a document read from the stream to the shared Downloads collection under the file name
     * and type (SuspendActionLambda2 29's branch for a type neither image/ nor video/): saveVideo's
     * save, in Downloads.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveDocument(context: Context, input: InputStream, fileName: String?, mimeType: String?): Uri =
        save(context, fileName, mimeType, Environment.DIRECTORY_DOWNLOADS,
            MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)) { FileUtils.copy(input, it) }

    /**
     * Saves a file's content read from the stream to the shared collection of its type under the file
     * name and type (WorkerCoroutine 1, the export of a downloaded file to shared storage): a video to
     * Movies and any type neither image/ nor video/ to Downloads (saveVideo, saveDocument), an image to
     * Pictures (saveMedia's collection). A failure is rethrown unchecked, as saveToFile's.
     */
    @JvmStatic
    fun saveStream(context: Context, input: InputStream, fileName: String?, mimeType: String?): Uri {
        val type = mimeType ?: ""
        try {
            if (type.startsWith("video/")) return saveVideo(context, input, fileName, mimeType)
            if (type.startsWith("image/")) {
                return save(context, fileName, mimeType, Environment.DIRECTORY_PICTURES,
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)) { FileUtils.copy(input, it) }
            }
            return saveDocument(context, input, fileName, mimeType)
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }
    }

    /**
     * The attachment at index of message messageIdHex as the conversation holds it now, else attachment as the caller
     * had it (MediaAttachmentContinuation2 is its frame); scope is the caller's coroutine and is not read here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolveAttachment(chat: ChatController, messageIdHex: String, index: Int,
            attachment: MediaAttachmentReferenceFfi, scope: SuspendLambdaBase?, completion: Continuation<*>?): Any =
        chat.resolveAttachment(messageIdHex, index, attachment)
}
