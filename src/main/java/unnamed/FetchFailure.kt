package unnamed

/** What ImageCache.fetchBytes gives: the bytes, or why there are none. */
sealed interface FileDownloadResult

/** A fetch with no bytes: over the size limit, or no backend set to fetch with. */
enum class FetchFailure : FileDownloadResult { TooLarge, NoBackend }

/** A fetch's bytes, within the limit (ImageCache.fetchBytes). */
class FetchedBytes(@JvmField val bytes: ByteArray) : FileDownloadResult
