package unnamed

import android.content.ContentResolver
import android.net.Uri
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
