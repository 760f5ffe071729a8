package unnamed

import kotlin.coroutines.Continuation

/**
 * One fetch of the image cache (LookupCacheCoroutine kind 0): the image at [key] fetched and decoded
 * (ImageCache.decodeBitmap, whose outcomes are the ImageLookupResult cases). The two generations it
 * was started under are kept; kind 0 checks them once the fetch is over. The continuation is R8's
 * (null) and not read.
 */
class ImageFetchTask(
    @JvmField val cacheGeneration: Long,
    @JvmField val requestGeneration: Long,
    @JvmField val key: String,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ImageCache.decodeBitmap(key)
}
