package unnamed

/**
 * What fetches a remote image's bytes for ImageCache (its `instance`): at most [maxBytes] are asked
 * for, and ImageCache checks the size again. The app state sets it when it creates the core
 * (AccountManager.marmot): the core's downloadProfileImage; without one the cache answers NoBackend.
 */
fun interface ImageCacheBackend {
    suspend fun fetch(url: String, maxBytes: ULong): ByteArray
}
