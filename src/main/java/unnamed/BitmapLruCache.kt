package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * ImageCache's memory cache: decoded images by key, the least recently used evicted once their
 * pixels pass [maxBytes] (ImageCache gives 16 MB).
 */
class BitmapLruCache(maxBytes: Int) : LruCache<String, ImageBitmap>(maxBytes) {
    override fun sizeOf(key: String, value: ImageBitmap): Int = value.asAndroidBitmap().byteCount
}

/** The Android bitmap behind a decoded image (ImageCache.getCachedBitmap, loadForNotification). */
fun ImageBitmap.toBitmap(): Bitmap = asAndroidBitmap()
