package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * MediaSaver.saveImageBytes' save of an attachment's bytes to the device (SuspendActionLambda2's
 * kind 29: an image, a video or else a document, by the attachment's media type), as the block that
 * its call invokes on the IO dispatcher. The Java lambda is built with the same captures and run
 * in a scope of its own; its answer (true) is returned.
 */
fun SuspendActionLambda2(params: SaveParams, bytes: ByteArray, ffi: MediaAttachmentReferenceFfi, kind: Int): suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    val save = SuspendActionLambda2(params, bytes, ffi, null, kind.toByte()) as suspend CoroutineScope.() -> Any?
    return { coroutineScope { save() } }
}
