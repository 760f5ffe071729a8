package unnamed

/** A fetch's bytes as MultiTaskCoroutine kind 1 reads them: ImageCache.fetchBytes' FetchedBytes. */
typealias FetchSuccess = FetchedBytes
