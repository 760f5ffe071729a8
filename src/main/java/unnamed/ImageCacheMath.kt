package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/**
 * The image cache's sums (ImageCache.requestBitmap, prefetch, decodeBitmap). A failure's cooldown
 * lasts until the expiry that LookupCacheCoroutine recorded (now + 60 s). The sample size and the
 * scaling are MediaAutoDownloadSectionsKt.kt's calculateInSampleSize and scaleBitmapToFit (512 px),
 * which is left out: the two are written here by its rules until that file comes in, and then hand on
 * to it.
 */
object ImageCacheMath {
    private const val MAX_SIDE = 512

    fun isWithinCooldown(now: Long, expiresAt: Long?): Boolean = expiresAt != null && now < expiresAt

    /** The smallest power of two that brings both sides to 512 or less under integer division. */
    fun calculateInSampleSize(width: Int, height: Int): Int {
        var size = 1
        while (width / size > MAX_SIDE || height / size > MAX_SIDE) size *= 2
        return size
    }

    /**
     * The longer side scaled down to 512 with the aspect kept (each side at least 1); a bitmap that
     * already fits comes back as it is, and the input is recycled once a new one is made.
     */
    fun scaleBitmapToFit(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        if (maxOf(width, height) <= MAX_SIDE) return bitmap
        val newWidth = if (width >= height) MAX_SIDE else maxOf(1, (width.toLong() * MAX_SIDE / height).toInt())
        val newHeight = if (width >= height) maxOf(1, (height.toLong() * MAX_SIDE / width).toInt()) else MAX_SIDE
        val scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        if (scaled != bitmap && !bitmap.isRecycled) bitmap.recycle()
        return scaled
    }
}

/**
 * ImageCache's launch block for a lookup: LookupCacheCoroutine kind 0 (the image lookup). The last
 * value is R8's continuation (null) and not read.
 */
fun CoroutineBlock(
    owner: AccountManagerFetch,
    mode: LoadMode,
    cacheGeneration: Long,
    requestGeneration: Long,
    key: String,
    store: PendingResult,
    completion: Continuation<Any?>?,
) = LookupCacheCoroutine(owner, mode, cacheGeneration, requestGeneration, key, store)
