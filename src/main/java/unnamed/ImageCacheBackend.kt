package unnamed

/**
 * What fetches a remote image's bytes for ImageCache (its `instance`): at most [maxBytes] are asked
 * for, and ImageCache checks the size again. No file sets one; without it the cache answers
 * NoBackend.
 */
fun interface ImageCacheBackend {
    suspend fun fetch(url: String, maxBytes: Int): ByteArray
}
