package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The attachment picker's steps that AttachmentProcessor names (its pick checked against the byte budget).
 */

/** The provider's type for [uri] (ContentUtils.getMimeType), empty when it has none: AttachmentProcessor.isVideo. */
fun ContentResolver.mimeTypeOf(uri: Uri): String = ContentUtils.getMimeType(this, uri).orEmpty()

/**
 * The picked [uris] read as attachments within the 32 MiB batch budget, and whether the budget cut the batch
 * short (AttachmentProcessor.collectDownloads): SwitchableSuspendLambda 7, which opens each URI through the
 * [resolver]'s context and decodes images and probes videos.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectMediaBatch(uris: List<Uri>, resolver: AttachmentResolver): AttachmentBatch = coroutineScope {
    (SwitchableSuspendLambda(uris, resolver, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this) as AttachmentBatch
}

/** The picker's loader sends its value (SendDraftTask when nothing is stored: ScreenLambda's completion, ValueEmitter 8). */
fun ValueEmitter.emit(): Any? = invoke()

/**
 * The pending content URIs (the files of a pick) read within [byteBudget], the part of the 32 MiB that the
 * photos and videos left (AttachmentProcessor.buildResult, on the IO dispatcher): each file's bytes through
 * the [resolver]'s context, with its type and display name. A file that alone is over the budget is dropped
 * as too large; one that fits alone but not after the files already kept stops the batch (the album is too
 * large). A URI that cannot be opened is skipped.
 */
fun collectContentUris(refs: List<AttachmentRef>, byteBudget: Long, resolver: AttachmentResolver): FileSelection {
    val contentResolver = (resolver.context as Context).contentResolver
    val files = ArrayList<PendingAttachment>()
    var fileTooLarge = false
    var albumTooLarge = false
    var totalSize = 0L
    for (ref in refs) {
        val remaining = byteBudget - totalSize
        // One byte past the budget is read, so that a file over it is told from one that fills it.
        val bytes = try {
            contentResolver.openInputStream(ref.uri)?.use { input -> readAtMost(input, byteBudget + 1) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: continue
        if (bytes.size > byteBudget) {
            fileTooLarge = true
            continue
        }
        if (bytes.size > remaining) {
            albumTooLarge = true
            break
        }
        val mimeType = ContentUtils.getMimeType(contentResolver, ref.uri) ?: "application/octet-stream"
        val fileName = ImageDecoder2.queryDisplayName(contentResolver, ref.uri) ?: ref.uri.lastPathSegment ?: "file"
        files.add(PendingAttachment(bytes, mimeType, fileName, null, null as String?))
        totalSize += bytes.size
    }
    return FileSelection(files, fileTooLarge, albumTooLarge, totalSize)
}

private fun readAtMost(input: InputStream, limit: Long): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(8192)
    while (out.size() < limit) {
        val n = input.read(buffer, 0, minOf(buffer.size.toLong(), limit - out.size()).toInt())
        if (n < 0) break
        out.write(buffer, 0, n)
    }
    return out.toByteArray()
}
