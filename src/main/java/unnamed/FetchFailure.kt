package unnamed

/** What ImageCache.fetchBytes gives: the bytes, or why there are none. */
sealed interface FileDownloadResult

/** A fetch with no bytes: over the size limit, or no backend set to fetch with. */
enum class FetchFailure : FileDownloadResult { TooLarge, NoBackend }
