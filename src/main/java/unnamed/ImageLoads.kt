package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The image cache under the name LoadBitmapContinuation (one image's decode into it) reads it by. */
typealias MainDispatcherHelper = ImageCache

/** A decoded image as the cache keeps it. */
typealias ImageLoadResult = ImageBitmap

fun ImageLoadResult(bitmap: Bitmap): ImageLoadResult = bitmap.asImageBitmap()

/** ImageDecoder2.decodeDownsampled under the name LoadBitmapContinuation calls: bytes decoded within [maxEdge]. */
object BitmapDecoding {
    fun decode(maxEdge: Int, applyExif: Boolean, data: ByteArray): Bitmap? = ImageDecoder2.decodeDownsampled(maxEdge, applyExif, data)
}

/**
 * The mutex the image decodes take one at a time (ImageCache.mutex), kotlinx's own, as a compiled frame locks it
 * with its continuation (LoadBitmapContinuation): COROUTINE_SUSPENDED while another decode holds it.
 */
class LoadLock : Mutex by Mutex() {
    fun lock(continuation: Continuation<Any?>): Any? = suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation)
}
