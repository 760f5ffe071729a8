package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The media shares of the library and the viewer (SuspendTask6 6 and 7): the attachment's bytes or file handed
// to the system share sheet through ShareUtils, a failure reported as the app's other shares report theirs.

/** A media-library entry's bytes: the core's download of its attachment in [controller]'s conversation. */
suspend fun downloadMediaBytes(item: MediaLibraryItem, controller: ChatController): ByteArray =
    controller.downloadAttachment(item.attachment).plaintext

/** Shares [bytes] as a file named after [fileName]: written to the shared-media cache (SharedMediaWriter), then sent. */
suspend fun shareMediaBytes(context: Context, bytes: ByteArray, fileName: String, mediaType: String): Result<Unit> {
    @Suppress("UNCHECKED_CAST")
    val write = SharedMediaWriter(context, fileName, bytes, null) as suspend CoroutineScope.() -> Any?
    val uri = withContext(Dispatchers.IO, write) as Uri
    return shareMediaUri(context, uri, mediaType)
}

/** Shares a file that already lies under the app's FileProvider paths (the viewer's video). */
@Suppress("UNUSED_PARAMETER")
fun shareMediaFile(context: Context, file: File, fileName: String, mediaType: String): Result<Unit> =
    shareMediaUri(context, ContentUtils.uriForFile(context, file), mediaType)

/** The share sheet for one attachment; a missing share target or a failed start is the failure. */
private fun shareMediaUri(context: Context, uri: Uri, mediaType: String): Result<Unit> = runCatching {
    val intent = ShareUtils.createShareIntent(null, listOf(ShareAttachment(uri, mediaType)))
    context.startActivity(ShareUtils.createShareChooser(context, intent, null))
}

/** A failed media share, reported under [tag] as ShareUtils.showShareError reports the other shares. */
fun reportMediaError(account: AccountRepository, tag: String, error: Throwable) =
    ShareUtils.showShareError(account, tag, error)
