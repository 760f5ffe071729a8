package unnamed

import android.graphics.Bitmap

class BitmapLoader(private val kind: Byte, private val cache: BitmapCache, private val source: BitmapSource) {
    suspend operator fun invoke(): Bitmap? {
            // Kinds 0 and 1 use the cached bitmap first; any other kind goes through
            // BitmapFetcher.
            return when (kind.toInt()) {
                0 -> cache.primaryBitmap ?: source.loader(null)
                1 -> cache.secondaryBitmap ?: source.loader(null)
                else -> RuntimeHelpers.runInScope(BitmapFetcher(cache, source, null, 3))
            }
        }
}
