package unnamed

import android.graphics.Bitmap
import unnamed.ScopeRuntimeHelpers as RuntimeHelpers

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

    companion object {
        /** Whether an attachment's media type is an image's (EmojiNormalizer's image card: its cached bitmap and preview). */
        @JvmStatic
        fun isImageType(mediaType: String?): Boolean =
            mediaType != null && mediaType.trim().lowercase(java.util.Locale.ROOT).startsWith("image/")

        /** The image's description for accessibility: its file name, none when it has no name. */
        @JvmStatic
        fun contentDescription(fileName: String?): String? = fileName?.takeIf { it.isNotBlank() }
    }
}
