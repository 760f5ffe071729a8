package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/**
 * The image cache's sums (ImageCache.requestBitmap, prefetch, decodeBitmap): a failure's cooldown
 * lasts until the expiry that LookupCacheCoroutine recorded (now + 60 s); the sample size and the
 * scaling are MediaAutoDownloadSectionsKt.kt's calculateInSampleSize and scaleBitmapToFit (512 px).
 * Left out while that file is.
 */
object ImageCacheMath {
    fun isWithinCooldown(now: Long, expiresAt: Long?): Boolean = expiresAt != null && now < expiresAt

    fun calculateInSampleSize(width: Int, height: Int): Int = unnamed.calculateInSampleSize(width, height)

    fun scaleBitmapToFit(bitmap: Bitmap): Bitmap = unnamed.scaleBitmapToFit(bitmap)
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
