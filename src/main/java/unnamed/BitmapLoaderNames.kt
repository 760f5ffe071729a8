package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.LruCache
import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * BitmapLoader's and BitmapLoadLambda's cache: decoded bitmaps by their callers' key and size, the least recently
 * used evicted once their pixels pass [maxBytes]. [primaryBitmap] is the newest bitmap put, [secondaryBitmap] the
 * one put before it, while the cache still holds them.
 */
class BitmapCache(maxBytes: Int) {
    private val bitmaps = object : LruCache<String, Bitmap>(maxBytes) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }
    private var newestKey: String? = null
    private var previousKey: String? = null

    val primaryBitmap: Bitmap? get() = newestKey?.let { bitmaps.get(it) }
    val secondaryBitmap: Bitmap? get() = previousKey?.let { bitmaps.get(it) }

    fun get(key: String, size: Int): Bitmap? = bitmaps.get(cacheKey(key, size))

    fun put(key: String, size: Int, bitmap: Bitmap) {
        val cacheKey = cacheKey(key, size)
        bitmaps.put(cacheKey, bitmap)
        if (cacheKey != newestKey) {
            previousKey = newestKey
            newestKey = cacheKey
        }
    }

    private fun cacheKey(key: String, size: Int): String = "$key@$size"
}

/** Where a bitmap's bytes come from: [open] opens them; [loader] decodes them off the main thread (null when they can't be read). */
class BitmapSource(val key: String, val size: Int, private val open: () -> InputStream?) {
    suspend fun loader(options: BitmapFactory.Options?): Bitmap? =
        withContext(Dispatchers.IO) { open()?.use { BitmapFactory.decodeStream(it, null, options) } }
}

/** BitmapLoader's other kinds: decodes [source] and keeps the bitmap in [cache] under the source's key and size. */
@Suppress("UNUSED_PARAMETER")
fun BitmapFetcher(cache: BitmapCache, source: BitmapSource, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Bitmap? = {
    source.loader(null)?.also { cache.put(source.key, source.size, it) }
}

/** [RuntimeHelpers] as BitmapLoader calls it (its import names this object so): a block run in its own coroutine scope. */
object ScopeRuntimeHelpers {
    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}


/**
 * BitmapLoadLambda's decode of a video tile's [file] (kind 0, on the IO dispatcher): its first frame, only when
 * [decodeFrame] (while the tile shows no poster yet), and its duration in milliseconds (0 when the file tells none),
 * as a [ResultFlag] that holds them as its throwable and TRUE_INSTANCE. A file that can't be read gives neither.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DecodeInput(file: File, decodeFrame: Boolean, completion: Continuation<Any?>?): Function2<Any?, Any?, Any?> {
    val decode: suspend (Any?) -> ResultFlag = {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            val frame = if (decodeFrame) retriever.getFrameAtTime(0L) else null
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            ResultFlag(frame, durationMs)
        } catch (e: RuntimeException) {
            ResultFlag(null, 0L)
        } finally {
            retriever.release()
        }
    }
    return decode as Function2<Any?, Any?, Any?>
}
